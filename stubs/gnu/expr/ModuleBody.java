// Stands in for Kawa's runtime: runs a module's procedures by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleBody
{
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    // Only 0, 1, 2 or 4 arguments are tried here; Kawa's ModuleBody also takes three or more and
    // signals a wrong count with WrongArguments.
    int code = n == 0 ? match0(method, context) : n == 1 ? match1(method, args[0], context)
      : n == 2 ? match2(method, args[0], args[1], context)
      : n == 4 ? match4(method, args[0], args[1], args[2], args[3], context) : -1;
    // Kawa's code for a wrong type of argument n is -786432 + n.
    int position = code + 786432;
    if (position > 0 && position <= n)
    {
      throw new WrongType(null, method.toString(), position, args[position - 1]);
    }
    if (code < 0)
    {
      throw new IllegalArgumentException("wrong number of arguments (" + n + ") to " + method);
    }
    switch (context.pc)
    {
    case 0:
      return apply0(method);
    case 1:
      return apply1(method, context.value1);
    case 2:
      return apply2(method, context.value1, context.value2);
    default:
      return apply4(method, context.value1, context.value2, context.value3, context.value4);
    }
  }

  public int match0(ModuleMethod method, CallContext context) { return -1; }
  public int match1(ModuleMethod method, Object arg1, CallContext context) { return -1; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return -1; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return -1; }
  public Object apply0(ModuleMethod method) throws Throwable { throw unknown(method); }
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw unknown(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw unknown(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unknown(method); }

  private static IllegalStateException unknown(ModuleMethod method)
  {
    return new IllegalStateException("no procedure has selector " + method.selector);
  }
}
