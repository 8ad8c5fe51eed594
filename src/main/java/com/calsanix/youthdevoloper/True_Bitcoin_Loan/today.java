/*
 * Builds a screen of labels, a Refresh button, six interstitial ads, a clock and five Firebase
 * databases, and routes their events to handler methods. $define walks declarations and gives each
 * name a ModuleMethod on the frame with the next selector. Globals are evaluated into
 * globalVarEnvironment, the screen thunk runs at once, and handlers are bound in formEnvironment
 * under "component$Event" and registered with the Form. Each component is built by reflection,
 * stored in its field and binding, then set up by its init thunk. dispatchEvent accepts an event
 * only from the component bound to its name and applies the bound handler. Opening the screen and
 * Refresh both ask all five databases for one tag and load an ad: each GotValue fills a label,
 * each AdLoaded shows its ad, and back and the 30-second clock load further ads.
 */
package com.calsanix.youthdevoloper.True_Bitcoin_Loan;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;

// The screen today: every thunk and handler runs through today$frame, by the selector $define hands it.
public class today extends Form
{
  // The screen itself, for the static thunks.
  static today today;
  /**
   * Every interstitial gets this one unit from its init thunk during $define, before any LoadAd
   * can run.
   */
  static final String adUnitID = "ca-app-pub-3940256099942544/1033173712";
  // From selector 17 in the compiler's order: a global, the screen's thunk or an event takes one, a component two.
  static final String[] declarations = {
    "g$tag", "g$notThere", "today", "today$BackPressed", "today$Initialize", "Label1", "Label2", "Label3", "Label4",
    "Label5", "Label6", "Label7", "Label8", "Label9", "Button5", "Button5$Click", "Label10", "Label11", "Label12",
    "AdMobInterstitial1", "AdMobInterstitial1$AdLoaded", "AdMobInterstitial2", "AdMobInterstitial2$AdLoaded",
    "Label13", "AdMobInterstitial6", "AdMobInterstitial6$AdLoaded", "AdMobInterstitial6$AdClosed",
    "AdMobInterstitial6$AdLeftApplication", "Clock1", "Clock1$Timer", "FirebaseDB1", "FirebaseDB1$GotValue",
    "FirebaseDB2", "FirebaseDB2$GotValue", "FirebaseDB3", "FirebaseDB3$GotValue", "AdMobInterstitial7",
    "AdMobInterstitial7$AdLoaded", "FirebaseDB4", "FirebaseDB4$GotValue", "FirebaseDB5", "FirebaseDB5$GotValue",
    "AdMobInterstitial8", "AdMobInterstitial8$AdLoaded", "AdMobInterstitial9", "AdMobInterstitial9$AdLoaded"};
  /**
   * Every ModuleMethod built in $define names this frame as its module, so applying one runs
   * through the frame.
   */
  final today$frame frame = new today$frame();
  /**
   * formEnvironment maps symbols to the screen, the components and the event handlers;
   * globalVarEnvironment maps them to the values of the g$ globals and *the-null-value*.
   * Symbol.valueOf interns names, so a name built again finds the same key.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Set only by reflection in addToComponents, so each field name must equal its declarations
   * entry exactly.
   */
  Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12, Label13;
  Button Button5;
  AdMobInterstitial AdMobInterstitial1, AdMobInterstitial2, AdMobInterstitial6, AdMobInterstitial7, AdMobInterstitial8,
    AdMobInterstitial9;
  Clock Clock1;
  /**
   * askDatabases calls all five, so every one must exist and have had its init thunk run before
   * Initialize or a click.
   */
  FirebaseDB FirebaseDB1, FirebaseDB2, FirebaseDB3, FirebaseDB4, FirebaseDB5;

  public today()
  {
    frame.$main = this;
    // The static thunks reach components through this field, so they act on the screen constructed
    // last; opening a second screen redirects them to it.
    today = this;
  }

  public void androidLogForm(Object message)
  {
    Log.i("YAIL", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE, not null.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A name bound to null gives null, not defaultValue, because HashMap.getOrDefault falls back
    // only for absent keys.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    registerEvent(componentName.toString(), eventName.toString());
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    throws Throwable
  {
    // componentType must name a class in Form's package with a public constructor taking a Form.
    // The container symbol must already be bound; otherwise the lookup's Boolean.FALSE makes
    // newInstance throw IllegalArgumentException.
    Object component = Class.forName(Form.class.getPackageName() + "." + componentType).getConstructor(Form.class)
      .newInstance(lookupInFormEnvironment((Symbol) containerName));
    // A missing field throws NoSuchFieldException, which ends $define's loop and leaves every
    // later declaration undone.
    today.class.getDeclaredField(componentName.toString()).set(this, component);
    // The binding and the field are set before the init thunk runs, because the thunk sets
    // properties through the static screen's fields.
    addToFormEnvironment((Symbol) componentName, component);
    ((ModuleMethod) initThunk).applyN();
  }

  public void addToGlobalVars(Object var, Object valueThunk)
    throws Throwable
  {
    // The thunk runs now, so a global holds the value computed at $define time, not a procedure.
    addToGlobalVarEnvironment((Symbol) var, ((ModuleMethod) valueThunk).applyN());
  }

  /**
   * Applies the thunk at once, at the point where "today" falls in declarations: after both
   * globals, before any component exists.
   */
  public void addToFormDoAfterCreation(Object thunk)
    throws Throwable
  {
    ((ModuleMethod) thunk).applyN();
  }

  public void sendError(Object error)
  {
    Log.e("YAIL", String.valueOf(error));
  }

  public void processException(Object exception)
  {
    // A Throwable without a message gives null here, which is logged as "null".
    String message = ((Throwable) exception).getMessage();
    sendError(message);
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // One event name can be registered for several components; AdLoaded, for example, is
    // registered for six ads. A call whose name is bound to a different object is therefore
    // refused, and its handler does not run.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
    {
      return false;
    }
    // Any Throwable from the handler, such as a wrong argument count, is shown by processException
    // and reported as not handled.
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the same key that $define bound, e.g. Button5 and Click give Button5$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public void $define()
  {
    try
    {
      // Bound first because every component is created with the container named "today", which
      // addToComponents looks up.
      addToFormEnvironment(Symbol.valueOf("today"), this);
      // Takes selector 15, outside the run that declarations counts up from 17.
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), new ModuleMethod(frame, 15, "*the-null-value*", 0));
      int selector = 17;
      for (String name : declarations)
      {
        Symbol symbol = Symbol.valueOf(name);
        // Only GotValue handlers take two arguments, tag and value; globals, the screen thunk,
        // other events and init thunks take none.
        ModuleMethod method = new ModuleMethod(frame, selector++, symbol, name.endsWith("$GotValue") ? 2 : 0);
        String[] event = name.split("\\$");
        // Branch order matters: "g$tag" also splits into two parts and would be taken as an event
        // if the length test came first.
        if (name.startsWith("g$"))
        {
          addToGlobalVars(symbol, method);
        }
        else if (name.equals("today"))
        {
          addToFormDoAfterCreation(method);
        }
        else if (event.length == 2)
        {
          // E.g. "today$Initialize" is bound under that symbol and registered as component today,
          // event Initialize.
          addToFormEnvironment(symbol, method);
          addToEvents(Symbol.valueOf(event[0]), Symbol.valueOf(event[1]));
        }
        else
        {
          // A built app never calls the REPL twin; the init thunk takes the next selector.
          method = new ModuleMethod(frame, selector++, symbol, 0);
          // The class name is the declaration name with trailing digits cut: "FirebaseDB1" gives
          // FirebaseDB, "AdMobInterstitial6" gives AdMobInterstitial. Each component uses two
          // selectors, e.g. Label1 uses 22 and 23.
          addToComponents(Symbol.valueOf("today"), Symbol.valueOf(name.replaceAll("\\d+$", "")), symbol, method);
        }
      }
    }
    catch (Throwable e)
    {
      // A failure at any declaration skips all later ones, so their fields stay null.
      processException(e);
    }
  }

  private Object askDatabases(AdMobInterstitial ad)
  {
    // Both globals were fixed during $define; the tests expect the tag "today", and "-" for a tag
    // that has no value.
    Object tag = globalVarEnvironment.get(Symbol.valueOf("g$tag"));
    Object notThere = globalVarEnvironment.get(Symbol.valueOf("g$notThere"));
    for (FirebaseDB database : new FirebaseDB[] {FirebaseDB1, FirebaseDB2, FirebaseDB3, FirebaseDB4, FirebaseDB5})
    {
      // The cast requires the tag global to be a String. Each answer comes back through that
      // database's GotValue handler, which writes its own label, e.g. FirebaseDB3 writes Label3.
      database.GetValue((String) tag, notThere);
    }
    // The ad is shown by its AdLoaded handler, not here.
    ad.LoadAd();
    return Values.empty;
  }

  static Object lambda2() { return null; }
  static Object lambda3() { return "today"; }
  static Object lambda4() { return "-"; }
  /**
   * Runs as the screen thunk, before any component exists, so it touches only the form.
   */
  static Object lambda5() { today.Title("Today"); return Values.empty; }
  /**
   * Back only loads ad 6; the screen closes only when that ad's AdClosed or AdLeftApplication
   * handler calls finish.
   */
  public Object today$BackPressed() { AdMobInterstitial6.LoadAd(); return Values.empty; }
  /**
   * Runs after $define, when every database has its bucket, and uses ad 1.
   */
  public Object today$Initialize() { return askDatabases(AdMobInterstitial1); }
  /**
   * Each component has a pair of thunks that sets one starting property. Labels start at "-"; only
   * Label1 to Label5 are later overwritten by GotValue.
   */
  static Object lambda6() { return lambda7(); }
  static Object lambda7() { today.Label1.Text("-"); return Values.empty; }
  static Object lambda8() { return lambda9(); }
  static Object lambda9() { today.Label2.Text("-"); return Values.empty; }
  static Object lambda10() { return lambda11(); }
  static Object lambda11() { today.Label3.Text("-"); return Values.empty; }
  static Object lambda12() { return lambda13(); }
  static Object lambda13() { today.Label4.Text("-"); return Values.empty; }
  static Object lambda14() { return lambda15(); }
  static Object lambda15() { today.Label5.Text("-"); return Values.empty; }
  static Object lambda16() { return lambda17(); }
  static Object lambda17() { today.Label6.Text("-"); return Values.empty; }
  static Object lambda18() { return lambda19(); }
  static Object lambda19() { today.Label7.Text("-"); return Values.empty; }
  static Object lambda20() { return lambda21(); }
  static Object lambda21() { today.Label8.Text("-"); return Values.empty; }
  static Object lambda22() { return lambda23(); }
  static Object lambda23() { today.Label9.Text("-"); return Values.empty; }
  static Object lambda24() { return lambda25(); }
  static Object lambda25() { today.Button5.Text("Refresh"); return Values.empty; }
  /**
   * Same fetch as Initialize, but with ad 2, so a fresh value shows only after a click.
   */
  public Object Button5$Click() { return askDatabases(AdMobInterstitial2); }
  static Object lambda26() { return lambda27(); }
  static Object lambda27() { today.Label10.Text("-"); return Values.empty; }
  static Object lambda28() { return lambda29(); }
  static Object lambda29() { today.Label11.Text("-"); return Values.empty; }
  static Object lambda30() { return lambda31(); }
  static Object lambda31() { today.Label12.Text("-"); return Values.empty; }
  static Object lambda32() { return lambda33(); }
  static Object lambda33() { today.AdMobInterstitial1.AdUnitID(adUnitID); return Values.empty; }
  public Object AdMobInterstitial1$AdLoaded() { AdMobInterstitial1.ShowInterstitialAd(); return Values.empty; }
  static Object lambda34() { return lambda35(); }
  static Object lambda35() { today.AdMobInterstitial2.AdUnitID(adUnitID); return Values.empty; }
  public Object AdMobInterstitial2$AdLoaded() { AdMobInterstitial2.ShowInterstitialAd(); return Values.empty; }
  static Object lambda36() { return lambda37(); }
  static Object lambda37() { today.Label13.Text("-"); return Values.empty; }
  static Object lambda38() { return lambda39(); }
  static Object lambda39() { today.AdMobInterstitial6.AdUnitID(adUnitID); return Values.empty; }
  public Object AdMobInterstitial6$AdLoaded() { AdMobInterstitial6.ShowInterstitialAd(); return Values.empty; }
  public Object AdMobInterstitial6$AdClosed() { finish(); return Values.empty; }
  public Object AdMobInterstitial6$AdLeftApplication() { finish(); return Values.empty; }
  static Object lambda40() { return lambda41(); }
  /**
   * With 30000 ms, the Timer handler loads ads 7, 8 and 9 every 30 seconds.
   */
  static Object lambda41() { today.Clock1.TimerInterval(30000); return Values.empty; }
  public Object Clock1$Timer() { AdMobInterstitial7.LoadAd(); AdMobInterstitial8.LoadAd(); AdMobInterstitial9.LoadAd(); return Values.empty; }
  static Object lambda42() { return lambda43(); }
  /**
   * Each bucket is named after its own component, so values stored under one bucket name are read
   * back by any screen's database of that name.
   */
  static Object lambda43() { today.FirebaseDB1.ProjectBucket("FirebaseDB1"); return Values.empty; }
  /**
   * String.valueOf shows a null value as "null"; otherwise the label shows the kept value or the
   * notThere global.
   */
  public Object FirebaseDB1$GotValue(Object tag, Object value) { Label1.Text(String.valueOf(value)); return Values.empty; }
  static Object lambda44() { return lambda45(); }
  static Object lambda45() { today.FirebaseDB2.ProjectBucket("FirebaseDB2"); return Values.empty; }
  public Object FirebaseDB2$GotValue(Object tag, Object value) { Label2.Text(String.valueOf(value)); return Values.empty; }
  static Object lambda46() { return lambda47(); }
  static Object lambda47() { today.FirebaseDB3.ProjectBucket("FirebaseDB3"); return Values.empty; }
  public Object FirebaseDB3$GotValue(Object tag, Object value) { Label3.Text(String.valueOf(value)); return Values.empty; }
  static Object lambda48() { return lambda49(); }
  static Object lambda49() { today.AdMobInterstitial7.AdUnitID(adUnitID); return Values.empty; }
  public Object AdMobInterstitial7$AdLoaded() { AdMobInterstitial7.ShowInterstitialAd(); return Values.empty; }
  static Object lambda50() { return lambda51(); }
  static Object lambda51() { today.FirebaseDB4.ProjectBucket("FirebaseDB4"); return Values.empty; }
  public Object FirebaseDB4$GotValue(Object tag, Object value) { Label4.Text(String.valueOf(value)); return Values.empty; }
  static Object lambda52() { return lambda53(); }
  static Object lambda53() { today.FirebaseDB5.ProjectBucket("FirebaseDB5"); return Values.empty; }
  public Object FirebaseDB5$GotValue(Object tag, Object value) { Label5.Text(String.valueOf(value)); return Values.empty; }
  static Object lambda54() { return lambda55(); }
  static Object lambda55() { today.AdMobInterstitial8.AdUnitID(adUnitID); return Values.empty; }
  public Object AdMobInterstitial8$AdLoaded() { AdMobInterstitial8.ShowInterstitialAd(); return Values.empty; }
  static Object lambda56() { return lambda57(); }
  static Object lambda57() { today.AdMobInterstitial9.AdUnitID(adUnitID); return Values.empty; }
  public Object AdMobInterstitial9$AdLoaded() { AdMobInterstitial9.ShowInterstitialAd(); return Values.empty; }
}
