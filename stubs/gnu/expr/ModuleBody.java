package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stands in for Kawa's ModuleBody, the base of a module's frame. A frame overrides the matchN and
 * applyN methods for its own selectors and hands every other selector to these, which answer that
 * the module has no such procedure.
 */
public abstract class ModuleBody
{
  /** Match code for a call that no procedure of the module takes. */
  public static final int NO_MATCH = -1;

  /**
   * Only calls of 0, 1, 2 or 4 arguments exist in this stub; Kawa's ModuleBody also has match3,
   * apply3, matchN and applyN.
   */
  public int match0 (ModuleMethod proc, CallContext ctx) { return NO_MATCH; }

  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }

  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }

  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return NO_MATCH;
  }

  public Object apply0 (ModuleMethod proc) throws Throwable { throw noProcedure(proc); }

  public Object apply1 (ModuleMethod proc, Object arg1) throws Throwable { throw noProcedure(proc); }

  public Object apply2 (ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw noProcedure(proc); }

  public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw noProcedure(proc);
  }

  private IllegalStateException noProcedure (ModuleMethod proc)
  {
    return new IllegalStateException(proc.name + ": no procedure has selector " + proc.selector);
  }
}
