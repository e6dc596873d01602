/*
 * Fills an int table once, at class load, sized to the array EnumTables.values(15) returns. It
 * stores k+1 in slot k for slots 0 to 14, so slot 0 holds 1 and slot 14 holds 15, and any slot
 * past the fifteenth stays 0. Each store has its own catch for NoSuchFieldError, so one failing
 * store does not stop the rest.
 */
package app.enums;

import app.tables.EnumTables;

public abstract class EnumIndexMap {

  public static final int[] ordinalMap;

  static {
    // The array needs at least fifteen entries: a shorter one makes a store throw
    // ArrayIndexOutOfBoundsException, which no catch here handles.
    ordinalMap = new int[EnumTables.values(15).length];

    try {
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[3] = 4;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[4] = 5;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[5] = 6;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[6] = 7;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[7] = 8;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[8] = 9;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[9] = 10;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[10] = 11;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[11] = 12;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[12] = 13;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[13] = 14;
    } catch (NoSuchFieldError einfe) {
    }

    try {
      ordinalMap[14] = 15;
    } catch (NoSuchFieldError einfe) {
    }
  }

}
