/*
 * Checks the pay, recharge, paid-flag, Unity and raw-call paths against APayment, whose static
 * result and paid set the tests set directly. The listener turns every outcome into a string in
 * results, and each APayment log line shows what billing was asked for. reset restores those
 * statics and the paying flag after each test, since they outlive a single test.
 */
package org.calnotro.motoracing;

import static org.calnotro.motoracing.MotoRacingTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsanex.a.a.p.APaymentResult;
import com.belsanex.android.ahelper.APayment;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.channel.SFChannelAdapterFactory;
import com.belsanex.cn.ganga.offline.channel.SFCommonInterfaceAdapter;
import com.belsanex.cn.ganga.offline.channel.SFUnityPayDelegate;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
  /**
   * setup() runs create, start and resume, so onInit is already logged when a test begins.
   */
  final MotoRacing activity = Robolectric.buildActivity(MotoRacing.class).setup().get();

  final List<String> results = new ArrayList<>();

  final SFIPayResultListener listener = new SFIPayResultListener() {
    @Override
    public void onCanceled(String customParams) {
      results.add("canceled");
    }

    @Override
    public void onFailed(String customParams) {
      // Appends customParams so failures can be told apart; an empty value gives "failed ".
      results.add("failed " + customParams);
    }

    @Override
    public void onSuccess(String customParams) {
      results.add("success");
    }
  };

  @After
  public void reset() {
    APayment.result = APaymentResult.Failure;
    APayment.paid.clear();
    // A paying flag left set would make every later pay be dropped.
    SFUtilsInterface.setPaying(false);
  }

  @Test
  public void payReportsEachResultAndOutOfBananceAsFailure() {
    // OutOfBanance has no listener method of its own, so it is expected as a failure with empty
    // customParams.
    for (APaymentResult result : new APaymentResult[] {APaymentResult.Failure, APaymentResult.Success, APaymentResult.Canceled, APaymentResult.OutOfBanance}) {
      APayment.result = result;
      SFCommonInterfaceAdapter.pay(activity, "5", listener);
    }
    assertEquals(List.of("failed ", "success", "canceled", "failed "), results);
    // Each completed pay clears the in-flight flag again.
    assertFalse(SFUtilsInterface.isPaying());
  }

  @Test
  public void payWhileOneIsInFlightIsDropped() {
    // Marks a pay as running; the new one must neither call the listener nor reach APayment.pay,
    // which would log a line.
    SFUtilsInterface.setPaying(true);
    SFCommonInterfaceAdapter.pay(activity, "5", listener);
    assertEquals(List.of(), results);
    assertEquals(List.of("onInit"), logs("APayment"));
  }

  @Test
  public void rechargePaysProductZeroWithChargeDescAndUser() {
    APayment.result = APaymentResult.Success;
    // An empty id with price 600 is expected to become a pay of product 0 whose params carry
    // charge, description and user.
    SFCommonInterfaceAdapter.recharge(activity, "", 600, "gold", "user1", listener);
    assertEquals(List.of("success"), results);
    // Index 1 skips the onInit logged during setup.
    String pay = logs("APayment").get(1);
    assertTrue(pay, pay.startsWith("pay 0 {") && pay.contains("@CHARGE=600") && pay.contains("@DESC=gold") && pay.contains("@APPUSER=user1"));
  }

  @Test
  public void whenBillingThrowsPayClearsTheFlagAndRechargeHasNoSupport() {
    // A null result makes APayment.pay throw.
    APayment.result = null;
    SFCommonInterfaceAdapter.pay(activity, "5", listener);
    // The flag must be cleared even though the billing call threw.
    assertFalse(SFUtilsInterface.isPaying());
    SFCommonInterfaceAdapter.recharge(activity, "", 600, "gold", "user1", listener);
    // The pay that threw reports nothing; the recharge then fails with customParams "no support".
    assertEquals(List.of("failed no support"), results);
  }

  @Test
  public void isPaidAndSetPaidFollowTheUnityFlag() {
    // Paid state comes straight from APayment's paid set.
    assertFalse(SFCommonInterfaceAdapter.isPaid(activity, "3"));
    APayment.paid.add("3");
    assertTrue(SFCommonInterfaceAdapter.isPaid(activity, "3"));
    SFCommonInterfaceAdapter.setPaid(activity, "3");
    // With the Unity flag off, setPaid goes to APayment with true.
    assertEquals(List.of("onInit", "setPaid 3 true"), logs("APayment"));
    // Re-initialising with true sends setPaid to APaymentUnity instead.
    SFCommonInterfaceAdapter.onInit(activity, true);
    SFCommonInterfaceAdapter.setPaid(activity, "4");
    assertEquals(List.of("setPaid 4 true"), logs("APaymentUnity"));
  }

  @Test
  public void unityResultsReachTheLatestGameObject() {
    // This pay runs with the default Failure result.
    SFUnityPayDelegate.instance().pay(activity, "2", "Shop", "OnPay");
    APayment.result = APaymentResult.Canceled;
    SFUnityPayDelegate.instance().recharge(activity, 600, "gold", "user1", "Bank", "OnCharge");
    // Each result goes as JSON to the game object and method given with its own call: Failure
    // arrives as "1", Canceled as "2".
    assertEquals(List.of("Shop.OnPay {\"result\":\"1\",\"customParams\":\"\"}", "Bank.OnCharge {\"result\":\"2\",\"customParams\":\"\"}"), logs("UnityPlayer"));
  }

  @Test
  public void extendedCallHandsOnTheApplicationContext() {
    // The pay adapter's call returns null and hands the application context, not the activity, to
    // APaymentExtended along with the data.
    assertNull(SFChannelAdapterFactory.instance().createPayAdapter(activity, "test").call(activity, new byte[3]));
    assertEquals(List.of("call " + activity.getApplicationContext() + " 3"), logs("APaymentExtended"));
  }
}
