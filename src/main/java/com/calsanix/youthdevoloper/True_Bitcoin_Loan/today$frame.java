/*
 * Routes calls on Kawa ModuleMethod objects, picked by their selector number, either to the form
 * instance held in $main or to static lambdas of today. Each arity has a pair of methods. The
 * matchN method checks the arguments, stores them in the CallContext with pc set to the argument
 * count, and returns 0 on success or a negative wrong-type code. The applyN method of the same
 * arity casts the arguments and makes the call. Selectors with no case here fall through to the
 * ModuleBody defaults, and $main must be set before any case that uses it runs.
 */
package com.calsanix.youthdevoloper.True_Bitcoin_Loan;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch frame whose matchN and applyN overrides share one selector numbering, so a selector
 * number identifies a single target across all arities except selector 3.
 */
public class today$frame extends ModuleBody
{
  /**
   * Receives every call this frame sends to an instance method; the static lambda cases in apply0
   * never read it.
   */
  today $main;
  
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj)
    throws Throwable
  {
    // Selectors 1, 10, 11 and 12 run only for their side effect and hand back Values.empty, so the
    // caller gets no value from them.
    switch (moduleMethod.selector)
    {
    case 1: 
      this.$main.androidLogForm(obj);
      return Values.empty;
    case 3: 
    {
      Symbol symbol;
      try
      {
        // Wrapping the cast turns a non-Symbol into a WrongType that names argument 1 of
        // lookup-in-form-environment, instead of a bare ClassCastException.
        symbol = (Symbol)obj;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
      }
      // One-argument form of the lookup; selector 3 also appears in apply2 with the second
      // argument passed on, so the argument count decides which overload runs.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)obj;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
      }
      // The Java boolean is boxed into the shared Boolean constants before it is returned.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(obj);
      return Values.empty;
    case 11: 
      this.$main.sendError(obj);
      return Values.empty;
    case 12: 
      this.$main.processException(obj);
      return Values.empty;
    default: 
      // Selectors with no one-argument case here are left to ModuleBody.
      return super.apply1(moduleMethod, obj);
    }
  }
  
  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext)
  {
    // -786431: argument 1 has the wrong type
    int code = -786431;
    // code starts at the failure value, so a typed case whose check fails breaks out and returns
    // it unchanged; only a passing check resets it to 0.
    switch (moduleMethod.selector)
    {
    case 1: 
    case 10: 
    case 11: 
      // On a match the argument, the method and pc = 1 (one stored argument) are saved for apply1
      // to read back.
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      code = 0;
      break;
    case 3: 
    case 5: 
      // apply1 casts the argument to Symbol for selectors 3 and 5, so only an actual Symbol is
      // accepted here.
      if ((obj instanceof Symbol))
      {
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        code = 0;
      }
      break;
    // Only a Throwable matches here. Any other object leaves the wrong-type code in place.
    case 12: 
      if ((obj instanceof Throwable))
      {
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        code = 0;
      }
      break;
    default: 
      // Unknown selectors use ModuleBody's default matching.
      code = super.match1(moduleMethod, obj, callContext);
      break;
    }
    return code;
  }
  
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object obj1, Object obj2)
    throws Throwable
  {
    switch (moduleMethod.selector)
    {
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)obj1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, obj1);
      }
      this.$main.addToFormEnvironment(symbol, obj2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)obj1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, obj1);
      }
      // Two-argument lookup; obj2 goes to the target unchanged.
      return this.$main.lookupInFormEnvironment(symbol, obj2);
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)obj1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, obj1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, obj2);
      return Values.empty;
    }
    case 7: 
      this.$main.addToEvents(obj1, obj2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(obj1, obj2);
      return Values.empty;
    case 14: 
      return this.$main.lookupHandler(obj1, obj2);
    // Unlike selectors 2, 6, 7 and 9, these cases return the target's result instead of
    // Values.empty.
    case 67: 
      return this.$main.FirebaseDB1$GotValue(obj1, obj2);
    case 70: 
      return this.$main.FirebaseDB2$GotValue(obj1, obj2);
    case 73: 
      return this.$main.FirebaseDB3$GotValue(obj1, obj2);
    case 79: 
      return this.$main.FirebaseDB4$GotValue(obj1, obj2);
    case 82: 
      return this.$main.FirebaseDB5$GotValue(obj1, obj2);
    default: 
      return super.apply2(moduleMethod, obj1, obj2);
    }
  }
  
  @Override
  public int match2(ModuleMethod moduleMethod, Object obj1, Object obj2, CallContext callContext)
  {
    // Here code starts at 0, and only a failed Symbol check for selectors 2, 3 and 6 replaces it,
    // with -786431 for the first argument.
    int code = 0;
    switch (moduleMethod.selector)
    {
    case 2: 
    case 3: 
    case 6: 
      // apply2 casts obj1 to Symbol for these selectors, while obj2 is never checked, so any value
      // passes as the second argument.
      if (!(obj1 instanceof Symbol))
      {
        code = -786431;
        break;
      }
      callContext.value1 = obj1;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      // pc = 2 records that two arguments are stored.
      callContext.pc = 2;
      break;
    case 7: 
    case 9: 
    case 14: 
    case 67: 
    case 70: 
    case 73: 
    case 79: 
    case 82: 
      // The remaining two-argument selectors accept any objects, leaving type checks to the
      // targets.
      callContext.value1 = obj1;
      callContext.value2 = obj2;
      callContext.proc = moduleMethod;
      callContext.pc = 2;
      break;
    default: 
      code = super.match2(moduleMethod, obj1, obj2, callContext);
      break;
    }
    return code;
  }
  
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object obj1, Object obj2, Object obj3, Object obj4)
    throws Throwable
  {
    switch (moduleMethod.selector)
    {
    case 8: 
      this.$main.addToComponents(obj1, obj2, obj3, obj4);
      return Values.empty;
    case 13: 
    {
      Component component;
      try
      {
        // Each of the four casts reports its own argument position, 1 to 4, in its WrongType, so a
        // failure names exactly which argument was bad.
        component = (Component)obj1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, obj1);
      }
      String componentName;
      try
      {
        componentName = (String)obj2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, obj2);
      }
      String eventName;
      try
      {
        eventName = (String)obj3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, obj3);
      }
      Object[] args;
      try
      {
        args = (Object[])obj4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, obj4);
      }
      // The boolean result is boxed into a Boolean constant for the caller.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    default: 
      return super.apply4(moduleMethod, obj1, obj2, obj3, obj4);
    }
  }
  
  @Override
  public int match4(ModuleMethod moduleMethod, Object obj1, Object obj2, Object obj3, Object obj4, CallContext callContext)
  {
    int code = 0;
    switch (moduleMethod.selector)
    {
    case 8: 
      callContext.value1 = obj1;
      callContext.value2 = obj2;
      callContext.value3 = obj3;
      callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      // Selector 8 accepts any four objects and stores all of them with pc = 4.
      callContext.pc = 4;
      break;
    case 13: 
      if (!(obj1 instanceof today))
      {
        // Checks run in argument order and stop at the first failure. The returned code names that
        // position, from -786431 for argument 1 up to -786428 for argument 4, and any values
        // stored before the failure stay in callContext.
        code = -786431;
        break;
      }
      callContext.value1 = obj1;
      if (!(obj2 instanceof Component))
      {
        code = -786430;
        break;
      }
      callContext.value2 = obj2;
      if (!(obj3 instanceof String))
      {
        code = -786429;
        break;
      }
      callContext.value3 = obj3;
      if (!(obj4 instanceof String))
      {
        code = -786428;
        break;
      }
      callContext.value4 = obj4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      break;
    default: 
      // Four-argument selectors without a case here use ModuleBody's matching.
      code = super.match4(moduleMethod, obj1, obj2, obj3, obj4, callContext);
      break;
    }
    return code;
  }
  
  @Override
  public Object apply0(ModuleMethod moduleMethod)
    throws Throwable
  {
    // Zero-argument selectors run either a static lambda of today, which needs no instance, or a
    // method on $main. Selector 16 runs $define and returns Values.empty; every other case returns
    // its target's result.
    switch (moduleMethod.selector)
    {
    case 15: 
      return today.lambda2();
    case 16: 
      this.$main.$define();
      return Values.empty;
    case 17: 
      return today.lambda3();
    case 18: 
      return today.lambda4();
    case 19: 
      return today.lambda5();
    case 20: 
      return this.$main.today$BackPressed();
    case 21: 
      return this.$main.today$Initialize();
    case 22: 
      return today.lambda6();
    case 23: 
      return today.lambda7();
    case 24: 
      return today.lambda8();
    case 25: 
      return today.lambda9();
    case 26: 
      return today.lambda10();
    case 27: 
      return today.lambda11();
    case 28: 
      return today.lambda12();
    case 29: 
      return today.lambda13();
    case 30: 
      return today.lambda14();
    case 31: 
      return today.lambda15();
    case 32: 
      return today.lambda16();
    case 33: 
      return today.lambda17();
    case 34: 
      return today.lambda18();
    case 35: 
      return today.lambda19();
    case 36: 
      return today.lambda20();
    case 37: 
      return today.lambda21();
    case 38: 
      return today.lambda22();
    case 39: 
      return today.lambda23();
    case 40: 
      return today.lambda24();
    case 41: 
      return today.lambda25();
    case 42: 
      return this.$main.Button5$Click();
    case 43: 
      return today.lambda26();
    case 44: 
      return today.lambda27();
    case 45: 
      return today.lambda28();
    case 46: 
      return today.lambda29();
    case 47: 
      return today.lambda30();
    case 48: 
      return today.lambda31();
    case 49: 
      return today.lambda32();
    case 50: 
      return today.lambda33();
    case 51: 
      return this.$main.AdMobInterstitial1$AdLoaded();
    case 52: 
      return today.lambda34();
    case 53: 
      return today.lambda35();
    case 54: 
      return this.$main.AdMobInterstitial2$AdLoaded();
    case 55: 
      return today.lambda36();
    case 56: 
      return today.lambda37();
    case 57: 
      return today.lambda38();
    case 58: 
      return today.lambda39();
    case 59: 
      return this.$main.AdMobInterstitial6$AdLoaded();
    case 60: 
      return this.$main.AdMobInterstitial6$AdClosed();
    case 61: 
      return this.$main.AdMobInterstitial6$AdLeftApplication();
    case 62: 
      return today.lambda40();
    case 63: 
      return today.lambda41();
    case 64: 
      return this.$main.Clock1$Timer();
    case 65: 
      return today.lambda42();
    case 66: 
      return today.lambda43();
    // Selectors 67, 70, 73, 79 and 82 have no case here because they are two-argument cases in
    // apply2.
    case 68: 
      return today.lambda44();
    case 69: 
      return today.lambda45();
    case 71: 
      return today.lambda46();
    case 72: 
      return today.lambda47();
    case 74: 
      return today.lambda48();
    case 75: 
      return today.lambda49();
    case 76: 
      return this.$main.AdMobInterstitial7$AdLoaded();
    case 77: 
      return today.lambda50();
    case 78: 
      return today.lambda51();
    case 80: 
      return today.lambda52();
    case 81: 
      return today.lambda53();
    case 83: 
      return today.lambda54();
    case 84: 
      return today.lambda55();
    case 85: 
      return this.$main.AdMobInterstitial8$AdLoaded();
    case 86: 
      return today.lambda56();
    case 87: 
      return today.lambda57();
    case 88: 
      return this.$main.AdMobInterstitial9$AdLoaded();
    default: 
      // Selectors outside this list are handled by ModuleBody.
      return super.apply0(moduleMethod);
    }
  }
  
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext)
  {
    // There are no arguments to check, so code stays 0 for every listed selector.
    int code = 0;
    switch (moduleMethod.selector)
    {
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 68: 
    case 69: 
    case 71: 
    case 72: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 80: 
    case 81: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
      // The listed selectors match the cases in apply0 exactly; a selector accepted here but
      // absent there would reach super.apply0 instead.
      callContext.proc = moduleMethod;
      callContext.pc = 0;
      break;
    default: 
      // Any other selector is matched by ModuleBody's default.
      code = super.match0(moduleMethod, callContext);
      break;
    }
    return code;
  }
}
