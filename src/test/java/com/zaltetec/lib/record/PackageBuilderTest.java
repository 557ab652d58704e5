/*
 * Tests that the builder drops each packet's three-byte header, joins the remaining bytes behind
 * one new header, and resets after toByteArray.
 */
package com.zaltetec.lib.record;

import static org.junit.Assert.*;

import org.junit.Test;

public class PackageBuilderTest {
    @Test
    public void joinsPacketsAndResets() {
        PackageBuilder builder = new PackageBuilder();
        builder.append(new byte[] {9, 9, 9, 1, 2});
        builder.append(new byte[] {9, 9, 9, 3});
        // The output starts with 0x15 and a two-byte length of 6, which counts the header plus the
        // three joined bytes.
        assertArrayEquals(new byte[] {0x15, 0, 6, 1, 2, 3}, builder.toByteArray());
        // Once drained, the builder returns null rather than an empty array.
        assertNull(builder.toByteArray());
    }

    @Test
    public void isEmptyTracksAppends() {
        PackageBuilder builder = new PackageBuilder();
        assertTrue(builder.isEmpty());
        builder.append(new byte[] {9, 9, 9, 1});
        assertFalse(builder.isEmpty());
        builder.toByteArray();
        assertTrue(builder.isEmpty());
    }

    @Test
    public void lengthOver255UsesHighByte() {
        PackageBuilder builder = new PackageBuilder();
        builder.append(new byte[300]);
        byte[] data = builder.toByteArray();
        assertEquals(300, data.length);
        // 297 payload bytes plus the 3-byte header make 300, which is 0x012C: high byte 1, low
        // byte 0x2C.
        assertArrayEquals(new byte[] {0x15, 1, 0x2C}, java.util.Arrays.copyOf(data, 3));
    }
}
