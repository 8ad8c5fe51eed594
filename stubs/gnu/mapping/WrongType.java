// Stands in for Kawa's runtime: a procedure was given an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int position, Object argument)
  {
    super("argument " + position + " of " + procedure + " has the wrong type: " + argument, cause);
  }
}
