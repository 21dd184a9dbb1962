/*
 * Serializable holder for the result of an update check, with flags, texts, a count, a code and an
 * item list. The update flow passes it to the load callbacks. toString builds a one-line dump that
 * appends each field after a piece from the string decoder and closes each of the seven texts with
 * a single quote.
 */
package app.flow;

import strings.ByteStringDecoder;

import java.io.Serializable;
import java.util.ArrayList;

public final class UpdateInfo implements Serializable {
    
    /**
     * The flags are boxed, so each can be null as well as true or false. Check for null before
     * unboxing.
     */
    public Boolean thirdFlag;
    
    public String secondText;
    
    public Boolean secondFlag;
    public Boolean firstFlag;
    public Boolean fourthFlag;
    
    public String seventhText;
    
    /**
     * Raw list with no fixed element type. toString prints it in the list's own format, or as null
     * when unset.
     */
    public ArrayList items;
    
    @Override
    public final String toString() {
        // Fields are appended in a fixed order that differs from declaration order: first, second
        // and third flag, then count, fourth flag and code, then the seven texts.
        StringBuilder sb = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.firstFlag);
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.secondFlag);
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.thirdFlag);
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.count);
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.fourthFlag);
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.code);
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.firstText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.secondText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.thirdText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.fourthText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.fifthText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.sixthText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.seventhText);
        sb.append("'");
        sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        
        sb.append(this.items);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * A primitive int, so unlike code it reads 0 rather than null when never set.
     */
    public int count;
    
    public Integer code;
    public String firstText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
}
