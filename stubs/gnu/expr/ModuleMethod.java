package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stands in for Kawa's ModuleMethod: one procedure of a module, which its frame runs by selector.
 * A call first asks the frame's matchN to accept the arguments into a CallContext, then runs the
 * frame's applyN that the context's pc chooses.
 */
public class ModuleMethod
{
  /** A match code above this, by at most the argument count, names the argument of wrong type. */
  static final int WRONG_TYPE = -786432;

  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** How many arguments the procedure takes (the most, where it takes fewer too). */
  public final int numArgs;

  public ModuleMethod (ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply (Object... args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
      {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      // Calls of three, five or more arguments always fail here, as this stub has neither match3
      // nor matchN.
      default: code = ModuleBody.NO_MATCH;
      }
    int position = code - WRONG_TYPE;
    if (position > 0 && position <= args.length)
      throw new WrongType(null, name.toString(), position, args[position - 1]);
    if (code != 0)
      throw new IllegalArgumentException(name + " takes " + numArgs + " arguments, not " + args.length);
    switch (ctx.pc)
      {
      case 0: return module.apply0(ctx.proc);
      case 1: return module.apply1(ctx.proc, ctx.value1);
      case 2: return module.apply2(ctx.proc, ctx.value1, ctx.value2);
      default: return module.apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      }
  }
}
