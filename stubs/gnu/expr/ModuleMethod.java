// Stands in for Kawa's runtime: a procedure that its module body runs by selector.
package gnu.expr;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /**
   * Ignores numArgs, which Kawa's ModuleMethod keeps as arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable
  {
    return module.applyN(this, args);
  }

  @Override
  public String toString()
  {
    return String.valueOf(name);
  }
}
