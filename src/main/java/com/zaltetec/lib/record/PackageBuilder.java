package com.zaltetec.lib.record;

import java.util.ArrayList;
import java.util.List;

public class PackageBuilder {
    private int size = 3;

    private final List<byte[]> packets = new ArrayList<>();

    public void append(byte[] packet) {
        packets.add(packet);
        // Each array needs at least 3 header bytes. For example, packets of 10 and 5 bytes give
        // 3+7+2=12.
        size += packet.length - 3;
    }

    public byte[] toByteArray() {
        try {
            if (packets.isEmpty()) {
                return null;
            }
            byte[] data = new byte[size];

            // 3-byte header: type byte, then total length as big-endian 16-bit value
            data[0] = 0x15;
            data[1] = (byte) ((size >> 8) & 0xFF);
            data[2] = (byte) (size & 0xFF);

            int dataIndex = 3;

            // Each appended packet's own 3-byte header is dropped; only its body is copied
            for (int i = 0; i < packets.size(); i++) {
                System.arraycopy(packets.get(i), 3, data, dataIndex, packets.get(i).length - 3);
                dataIndex += packets.get(i).length - 3;
            }
            return data;
        } finally {
            // Runs even after a successful return, so the builder is reset and a second call
            // without new appends returns null.
            clear();
        }
    }

    private void clear() {
        size = 3;
        packets.clear();
    }

    public boolean isEmpty() {
        return packets.isEmpty();
    }
}
