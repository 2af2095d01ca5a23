/*
 * Builds a fixed seven-byte string in toString, each byte cut from an unsigned right shift of an
 * integer constant; LoginViewModel compares this string with the entered username.
 */
package app.auth.data;

import com.quavevel.level3.data.LoginDataSource;

public class UserIdBuilder {
    /**
     * Overwritten with each constant in turn, so after toString it holds the last one.
     */
    public int state;

    public UserIdBuilder(LoginDataSource dataSource) {
    }
    
    @Override
    public String toString() {
        // Each cast keeps only the low eight bits of the shifted value.
        byte[] bytes = new byte[7];
        
        // Each byte is taken from a shifted constant
        state = -1462734071;
        bytes[0] = (byte) (-1462734071 >>> 4);
        state = -385552254;
        bytes[1] = (byte) (-385552254 >>> 9);
        state = 1107918732;
        bytes[2] = (byte) (1107918732 >>> 19);
        state = -198649565;
        bytes[3] = (byte) (-198649565 >>> 6);
        state = 728446419;
        bytes[4] = (byte) (728446419 >>> 19);
        state = 718529411;
        bytes[5] = (byte) (718529411 >>> 17);
        state = -2089595746;
        bytes[6] = (byte) (-2089595746 >>> 19);
    
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }
    
}
