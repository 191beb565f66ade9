package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * Stands in for Kawa's CallContext: where a frame's matchN leaves an accepted call for its applyN.
 */
public class CallContext
{
  public ModuleMethod proc;
  /** How many of the values below the match stored, which chooses the applyN that runs. */
  public int pc;
  public Object value1, value2, value3, value4;
}
