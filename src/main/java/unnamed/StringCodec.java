package unnamed;

public final class StringCodec {
    /**
     * Reads each two-character pair as one base-16 byte; an odd trailing character is dropped.
     */
    private static byte[] decodeHexPairs(String hex) {
        byte[] bytes = new byte[hex.length() / 2];

        for(int index = 0; index < bytes.length; ++index) {
            int start = index * 2;
            bytes[index] = Integer.valueOf(hex.substring(start, start + 2), 16).byteValue();
        }

        return bytes;
    }

    public final String decodeOffsetString(String encoded) {
        // Text without the prefix is returned unchanged.
        if (!encoded.startsWith("0x")) return encoded;
        StringBuffer buffer=new StringBuffer();
        encoded=encoded.substring(2);
        int offset=encoded.length();
        for (int index=0; index<encoded.length(); index++) {
            String digit=encoded.substring(index, index+1);
            // Shifts each digit down by an offset that starts at the digit count and rises per
            // digit; adding 16 keeps the value non-negative, so digit 3 at offset 5 gives 14,
            // which is E.
            int position=16+"0123456789ABCDEF".indexOf(digit)-offset++%16;
            int modulo=position%16;
            buffer.append("0123456789ABCDEF".substring(modulo, modulo+1));
        }
        // Bytes become text in the platform default charset.
        return new String(decodeHexPairs(buffer.toString()));
    }
}
