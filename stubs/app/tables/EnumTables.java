// Stand-in for the library's generated enum tables: values(n) gives a table of n entries.
package app.tables;

public final class EnumTables {
  public static Object[] values(int table) {
    return new Object[table];
  }
}
