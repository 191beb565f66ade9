package gnu.mapping;

/** Stands in for Kawa's WrongType: a procedure was given an argument of the wrong type. */
public class WrongType extends IllegalArgumentException
{
  /**
   * Kawa's WrongType extends WrappedException, so only this stub's is caught as an
   * IllegalArgumentException.
   */
  public WrongType (ClassCastException cause, String procname, int argno, Object argValue)
  {
    super(procname + ": argument " + argno + " has the wrong type: " + argValue, cause);
  }
}
