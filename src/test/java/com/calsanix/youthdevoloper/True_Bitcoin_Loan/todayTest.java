/*
 * Drives the screen under Robolectric and checks what it does: its labels and title after opening,
 * refresh, closing on back, the clock's ads, refused events and error toasts, and the frame's
 * form-environment procedures. open() builds a fresh activity through setup, so $define and
 * Initialize have already run. Values stored through one screen's databases are read by a later
 * screen, so tests store first and then open again. Ads are counted by their log lines under the
 * AdMobInterstitial tag.
 */
package com.calsanix.youthdevoloper.True_Bitcoin_Loan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class todayTest
{
  static today open()
  {
    return Robolectric.buildActivity(today.class).setup().get();
  }

  static int adsShown()
  {
    // open() already shows ad 1 through Initialize, so tests take this count just before the step
    // they measure.
    return ShadowLog.getLogsForTag("AdMobInterstitial").size();
  }

  @Test
  public void opensWithTheKeptValues()
  {
    today first = open();
    first.FirebaseDB1.StoreValue("today", "one");
    first.FirebaseDB2.StoreValue("today", "two");
    first.FirebaseDB3.StoreValue("today", "three");
    first.FirebaseDB4.StoreValue("today", "four");
    // The second screen's Initialize reads what the first stored; FirebaseDB5 holds nothing, so
    // Label5 gets the "-" default.
    today screen = open();
    assertEquals("Today", screen.getTitle());
    assertEquals("one", screen.Label1.Text());
    assertEquals("two", screen.Label2.Text());
    assertEquals("three", screen.Label3.Text());
    assertEquals("four", screen.Label4.Text());
    assertEquals("-", screen.Label5.Text());
    assertEquals("Refresh", screen.Button5.Text());
  }

  @Test
  public void refreshShowsTheValueKeptNow()
  {
    open().FirebaseDB3.StoreValue("today", "before");
    today screen = open();
    screen.FirebaseDB3.StoreValue("today", "after");
    // Storing alone changes no label; only the fetch on click does.
    assertEquals("before", screen.Label3.Text());
    screen.Button5.view.performClick();
    assertEquals("after", screen.Label3.Text());
  }

  @Test
  public void backKeyAndLeavingTheExitAdCloseTheScreen()
  {
    today screen = open();
    int shown = adsShown();
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    // Back shows exactly one ad, ad 6.
    assertEquals(shown + 1, adsShown());
    screen = open();
    // Sent straight to dispatchEvent with the component bound to that name, so it is accepted and
    // runs finish.
    assertTrue(screen.dispatchEvent(screen.AdMobInterstitial6, "AdMobInterstitial6", "AdLeftApplication", new Object[0]));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void clockShowsThreeAdsEveryThirtySeconds()
  {
    open();
    int shown = adsShown();
    // TimerInterval(30000) replaced the clock's first one-second post, so nothing fires before 30
    // seconds; at 30 seconds ads 7, 8 and 9 show.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
    assertEquals(shown, adsShown());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(shown + 3, adsShown());
  }

  @Test
  public void dispatchEventRefusesOtherComponentsAndReportsHandlerErrors()
  {
    today screen = open();
    // Label1 is not the object bound to Button5, so the Click handler is not run.
    assertFalse(screen.dispatchEvent(screen.Label1, "Button5", "Click", new Object[0]));
    // One argument to a handler that takes none fails in the frame and comes back as false, with a
    // toast.
    assertFalse(screen.dispatchEvent(screen.Button5, "Button5", "Click", new Object[] {"extra"}));
    assertEquals("wrong number of arguments (1) to Button5$Click", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void frameRunsTheFormEnvironment() throws Throwable
  {
    today screen = open();
    // Selectors 2, 3 and 5 are the frame's own environment procedures, below the declaration range
    // that starts at 17.
    ModuleMethod add = new ModuleMethod(screen.frame, 2, "add-to-form-environment", 2);
    ModuleMethod lookup = new ModuleMethod(screen.frame, 3, "lookup-in-form-environment", 1);
    ModuleMethod isBound = new ModuleMethod(screen.frame, 5, "is-bound-in-form-environment", 1);
    Symbol name = Symbol.valueOf("kept");
    assertEquals(Boolean.FALSE, lookup.applyN(name));
    assertEquals("default", lookup.applyN(name, "default"));
    assertEquals(Boolean.FALSE, isBound.applyN(name));
    add.applyN(name, 7);
    assertEquals(7, lookup.applyN(name));
    assertEquals(7, lookup.applyN(name, "default"));
    assertEquals(Boolean.TRUE, isBound.applyN(name));
    // A String where a Symbol is needed is refused as argument 1.
    WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN("kept"));
    assertTrue(wrong.getMessage().startsWith("argument 1 of lookup-in-form-environment"));
    // Selector 12 reaches processException, which shows the message as a toast.
    new ModuleMethod(screen.frame, 12, "process-exception", 1).applyN(new Exception("lost"));
    assertEquals("lost", ShadowToast.getTextOfLatestToast());
  }
}
