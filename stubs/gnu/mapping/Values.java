// Stands in for Kawa's runtime: the value of a procedure that returns nothing.
package gnu.mapping;

public final class Values
{
  public static final Values empty = new Values();
}
