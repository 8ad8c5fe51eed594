// Stands in for Kawa's runtime: what a match stores for the apply that follows it.
package gnu.mapping;

public class CallContext
{
  public Object value1, value2, value3, value4, proc;
  public int pc;
}
