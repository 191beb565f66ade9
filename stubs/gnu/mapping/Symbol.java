package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for Kawa's Symbol: a name, one Symbol for each name. */
public final class Symbol
{
  private static final Map<String, Symbol> TABLE = new ConcurrentHashMap<>();

  private final String name;

  private Symbol (String name) { this.name = name; }

  /**
   * Kawa's Symbols also carry a namespace; here the name alone picks the Symbol.
   */
  public static Symbol valueOf (String name) { return TABLE.computeIfAbsent(name, Symbol::new); }

  @Override
  public String toString () { return name; }
}
