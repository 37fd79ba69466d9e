package pdf417;

import com.google.zxing.FormatException;

import support.ModeTable;

import java.math.BigInteger;

public final class Pdf417TextDecoder {
    public static final char[] PUNCTUATION_CHARS;
    public static final char[] MIXED_CHARS;
    public static final BigInteger[] POWERS_OF_900;

    static {
        PUNCTUATION_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}\'".toCharArray();
        MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();

        POWERS_OF_900 = new BigInteger[16];
        POWERS_OF_900[0] = BigInteger.ONE;
        BigInteger base = BigInteger.valueOf(900L);
        POWERS_OF_900[1] = base;

        for (int power = 2; power < POWERS_OF_900.length; ++power) {
            POWERS_OF_900[power] = POWERS_OF_900[power - 1].multiply(base);
        }

    }

    public static int decodeTextCompaction(int[] codewords, int latchedMode, StringBuilder result) {
        int[] textDecodableCodewords = new int[codewords[0] - latchedMode << 1];
        int[] charBuffer = new int[codewords[0] - latchedMode << 1];
        int textIndex = 0;

        boolean terminatorFound = false;
        while (latchedMode < codewords[0] && terminatorFound == false) {
            int code = codewords[latchedMode++];
            if (code < 900) {
                textDecodableCodewords[textIndex] = code / 30;
                textDecodableCodewords[textIndex + 1] = code % 30;
                textIndex += 2;
            } else {
                switch (code) {
                    case 900:
                        textDecodableCodewords[textIndex++] = 900;
                        break;
                    case 901:
                    case 902:
                    case 922:
                    case 923:
                    case 924:
                        --latchedMode;
                        terminatorFound = true;
                        break;
                    case 913:
                        textDecodableCodewords[textIndex] = 913;
                        charBuffer[textIndex] = codewords[latchedMode++];
                        ++textIndex;
                        break;
                    default:
                        break;
                    case 928:
                        --latchedMode;
                        terminatorFound = true;
                }
            }
        }

        // Modes: 1 alpha, 2 lower, 3 mixed, 4 punctuation, 5 alpha shift, 6 punctuation shift
        int textCompactionMode = 1;
        int nextSubmode = 1;
        for (int i = 0; i < textIndex; ++i) {
            char character = '\u0000';
            switch (ModeTable.ordinal(textCompactionMode)){
                case 3: // punctuation
                    if (textDecodableCodewords[i] < 29) {
                        character = PUNCTUATION_CHARS[textDecodableCodewords[i]];
                    } else if (textDecodableCodewords[i] == 913) {
                        result.append((char) charBuffer[i]);
                    } else if (textDecodableCodewords[i] == 29 || textDecodableCodewords[i] == 900) {
                        textCompactionMode = 1;
                    }
                    break;
                case 2: // mixed
                    if (textDecodableCodewords[i] < 25) {
                        character = MIXED_CHARS[textDecodableCodewords[i]];
                    } else if (textDecodableCodewords[i] == 913) {
                        result.append((char) charBuffer[i]);
                    } else {
                        switch (textDecodableCodewords[i]) {
                            case 25:
                                textCompactionMode = 4;
                                break;
                            case 26:
                                character = ' ';
                                break;
                            case 27:
                                textCompactionMode = 2;
                                break;
                            case 28:
                                textCompactionMode = 1;
                                break;
                            case 29:
                                nextSubmode = textCompactionMode;
                                textCompactionMode = 6;
                                break;
                            case 900:
                                textCompactionMode = 1;
                                break;
                        }
                    }
                    break;
                case 4: // alpha shift
                    textCompactionMode = nextSubmode;
                    if (textDecodableCodewords[i] < 26){
                        character = (char) ('A' + textDecodableCodewords[i]);
                    }
                    else switch (textDecodableCodewords[i]){
                        case 26: character = ' '; break;
                        case 900: textCompactionMode = 1; break;
                    }
                    break;

                case 5: // punctuation shift
                    textCompactionMode = nextSubmode;
                    if (textDecodableCodewords[i] < 29) {
                        character = PUNCTUATION_CHARS[textDecodableCodewords[i]];
                    } else if (textDecodableCodewords[i] == 29 || textDecodableCodewords[i] == 900) {
                        textCompactionMode = 1;
                    } else if (textDecodableCodewords[i] == 913) {
                        result.append((char) charBuffer[i]);
                    }
                    break;
                case 1: // lower
                    if (textDecodableCodewords[i] < 26) {
                        character = (char) ('a' + textDecodableCodewords[i]);
                    }
                    else if (textDecodableCodewords[i] == 913){
                        result.append((char) charBuffer[i]);
                    }
                    else switch (textDecodableCodewords[i]){
                        case 26:
                            character = ' ';
                            break;
                        case 27:
                            nextSubmode = textCompactionMode;
                            textCompactionMode = 5;
                            break;
                        case 28:
                            textCompactionMode = 3;
                            break;
                        case 29:
                            nextSubmode = textCompactionMode;
                            textCompactionMode = 6;
                            break;

                        case 900:
                            textCompactionMode = 1;
                            break;
                    }
                    break;
                case 0: // alpha
                    if (textDecodableCodewords[i] < 26) {
                        character = (char) ('A' + textDecodableCodewords[i]);
                    } else if (textDecodableCodewords[i] == 26) {
                        character = ' ';
                    } else if (textDecodableCodewords[i] == 913) {
                        result.append((char) charBuffer[i]);
                    } else switch (textDecodableCodewords[i]) {
                        case 27:
                            textCompactionMode = 2;
                            break;
                        case 28:
                            textCompactionMode = 3;
                            break;
                        case 29:
                            nextSubmode = textCompactionMode;
                            textCompactionMode = 6;
                            break;
                        case 900:
                            textCompactionMode = 1;
                            break;
                    }
                    break;
            }
            if (character != '\u0000') {
                result.append(character);
            }
        }

        return latchedMode;
    }

    public static String decodeBase900(int[] codewords, int count) throws FormatException {
        BigInteger result = BigInteger.ZERO;
        for (int i = 0; i < count; ++i) {
            result = result.add(POWERS_OF_900[count - i - 1].multiply(BigInteger.valueOf(codewords[i])));
        }
        String resultString = result.toString();
        if (resultString.charAt(0) != '1') {
            throw FormatException.getFormatInstance();
        }
        return resultString.substring(1);
    }

    public static int decodeNumericCompaction(int[] codewords, int latchedMode, StringBuilder result) throws FormatException {
        int count = 0;
        boolean done = false;
        int[] numericCodewords = new int[15];

        while (latchedMode < codewords[0] && !done) {
            int code = codewords[latchedMode++];
            if (latchedMode == codewords[0]) {
                done = true;
            }
            if (code < 900) {
                numericCodewords[count] = code;
                ++count;
            } else if ((code == 900) || (code == 901) || (code == 928)) {
                --latchedMode;
                done = true;
            } else {
                switch (code) {
                    case 922:
                    case 923:
                    case 924:
                        --latchedMode;
                        done = true;
                        break;
                }
            }
            if (((count % 15) == 0) || (code == 902) || done) {
                if (count > 0) {
                    // Decode the values in the buffer and reset the count
                    result.append(decodeBase900(numericCodewords, count));
                    count = 0;
                }
            }
        }
        return latchedMode;
    }

}
