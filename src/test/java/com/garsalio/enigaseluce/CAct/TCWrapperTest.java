/*
 * Robolectric tests for the TCWrapper consent module, taken from the host's TCWrapperPackage on
 * ReactTestSupport's mocked bridge. Each test starts after initTagCommander, with the main looper
 * drained. They check four things: what consent choices emit to JavaScript, what JavaScript's
 * consent questions answer, how the privacy center opens and what its accept button stores, and
 * how banner views are counted in shared preferences.
 */
package com.garsalio.enigaseluce.CAct;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import com.facebook.react.bridge.JavaOnlyMap;
import com.garsalio.enigaseluce.ReactTestSupport;
import com.tagcommander.lib.consent.TCPrivacyCenter;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TCWrapperTest {
  private ReactTestSupport react;
  private TCWrapper tcWrapper;
  private final List<Object> answers = new ArrayList<>();

  @Before
  public void initTagCommander() {
    react = new ReactTestSupport();
    tcWrapper = react.module(TCWrapperPackage.class, TCWrapper.class);
    tcWrapper.initTagCommander();
    // Drains the main looper so any work posted during initTagCommander has run before a test
    // begins.
    shadowOf(getMainLooper()).idle();
  }

  private static JavaOnlyMap allCategories(String value) {
    // All four categories carry the same value, as after an all-or-nothing choice: "1" after
    // accept, "0" after refuse.
    return JavaOnlyMap.of("PRIVACY_CAT_1", value, "PRIVACY_CAT_2", value, "PRIVACY_CAT_3", value, "PRIVACY_CAT_4", value);
  }

  /** What JS's callbacks get from shouldDisplayPrivacyCenter, isCategoryAccepted(2) and getConsentAsJson. */
  private List<Object> askConsent() throws Exception {
    // Cleared first so the three callbacks fill indexes 0 to 2 in call order, which the test
    // expects to happen before each next call returns.
    answers.clear();
    tcWrapper.shouldDisplayPrivacyCenter(args -> answers.add(args[0]));
    tcWrapper.isCategoryAccepted(2, args -> answers.add(args[0]));
    tcWrapper.getConsentAsJson(args -> answers.add(args[0]));
    // Index 2 holds the consent JSON string. It is reduced to category 2's value, and optString
    // gives an empty string while that category is absent.
    answers.set(2, new JSONObject((String) answers.get(2)).optString("PRIVACY_CAT_2"));
    return answers;
  }

  @Test
  public void acceptAndRefuseAllEmitConsentToJs() {
    tcWrapper.acceptAllConsent();
    verify(react.emitter).emit("cookieConsentUpdated", allCategories("1"));
    tcWrapper.refuseAllConsent();
    verify(react.emitter).emit("cookieConsentUpdated", allCategories("0"));
  }

  @Test
  public void consentQuestionsFollowStoredConsent() throws Exception {
    // Before any choice the privacy center should be shown and category 2 is neither accepted nor
    // stored. After either choice the center no longer needs showing.
    assertEquals(List.of(true, false, ""), askConsent());
    tcWrapper.acceptAllConsent();
    assertEquals(List.of(false, true, "1"), askConsent());
    tcWrapper.refuseAllConsent();
    assertEquals(List.of(false, false, "0"), askConsent());
  }

  @Test
  public void privacyCenterOpensInNewTaskAndItsAcceptButtonStoresConsent() throws Exception {
    tcWrapper.showPrivacyCenter();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(TCPrivacyCenter.class.getName(), started.getComponent().getClassName());
    // The start goes through the application context, outside any activity task, and Android needs
    // FLAG_ACTIVITY_NEW_TASK for that.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    TCPrivacyCenter center = Robolectric.buildActivity(TCPrivacyCenter.class, started).setup().get();
    ViewGroup content = center.findViewById(android.R.id.content);
    // The button is found by position, as the first child of the layout's root, so a layout change
    // can move it.
    Button accept = (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    assertEquals("Accept all", accept.getText().toString());
    accept.performClick();
    assertEquals(List.of(false, true, "1"), askConsent());
    // The click both stores full consent, as askConsent shows, and closes the privacy center.
    assertTrue(center.isFinishing());
  }

  @Test
  public void statViewBannerCountsBannerViews() {
    tcWrapper.statViewBanner();
    tcWrapper.statViewBanner();
    // Each statViewBanner call adds one to "banner_views" in "TCConsent". Two calls on fresh
    // preferences give 2, and 0 is only getInt's default.
    assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("TCConsent", 0).getInt("banner_views", 0));
  }
}
