/*
 * Holds three public constant int arrays of four, four and two entries; the final class adds no
 * methods.
 */
package com.valrorel.recognition;

public final class StyleableIds {
    public static final int[] attrsBase = {0x010100e0, 0x01010129, 0x010103a5, 0x7f0300f9};
    public static final int[] attrsLayout = {0x7f0301ec, 0x7f0301f0, 0x7f0301fe, 0x7f0301ff};
    public static final int[] attrsExtra = {0x7f0301f6, 0x7f03022d};
}
