package com.lansatra.scale;

class Encryption {

    private static final byte[] Keys;

    static {
        Keys = new byte[2];
        Keys[0] = 0x00;
        Keys[1] = 0x00;
    }

    /**
     * Access to the Scale
     *
     * @param byte5 original manufacturer's data
     * @param byte6 original manufacturer's data
     * @param byte10 original manufacturer's data
     * @param byte11 original manufacturer's data
     * @return access permission
     */
    static boolean access2FatScale(byte byte5, byte byte6, byte byte10, byte byte11) {

        // Each check byte is the key byte XORed with its input byte, plus that byte, wrapped to 8
        // bits; both must equal bytes 10 and 11.
        byte A = (byte) ((Keys[0]^byte5) + byte5);
        byte B = (byte) ((Keys[1]^byte6) + byte6);

        return (A == byte10 && B == byte11);

    }

}
