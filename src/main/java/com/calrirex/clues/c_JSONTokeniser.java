package com.calrirex.clues;

class c_JSONTokeniser {
    boolean m_silent = false;
    String m_jsonString = "";
    int m_stringIndex = 0;
    int m_char = 0;

    /**
     * Keeps m_stringIndex one ahead of m_char. Past the end it sets m_char to 0 without advancing,
     * so repeated calls there stay at 0 and report no progress.
     */
    public final int p_NextChar() {
        if (this.m_stringIndex >= this.m_jsonString.length()) {
            this.m_char = 0;
            return this.m_char;
        }
        this.m_char = this.m_jsonString.charAt(this.m_stringIndex);
        this.m_stringIndex++;
        return this.m_char;
    }

    public final c_JSONTokeniser m_JSONTokeniser_new(String jsonString, boolean silent) {
        this.m_silent = silent;
        this.m_jsonString = jsonString;
        p_NextChar();
        return this;
    }

    /**
     * Codes 1 to 32 count as whitespace, which covers space, tab, CR and LF. Returns how far the
     * index moved.
     */
    public final int p_SkipWhitespace() {
        int start = this.m_stringIndex;
        while (this.m_char <= 32 && this.m_char != 0) {
            p_NextChar();
        }
        return this.m_stringIndex - start;
    }

    public final String p_GetCurrentSectionString(int before, int after) {
        // Bounds are clamped to 0 and the text length, so near either end the section is shorter
        // than before + after characters.
        return "Section: " + bb_std_lang.slice(this.m_jsonString, bb_math.g_Max(this.m_stringIndex - before, 0), bb_math.g_Min(this.m_stringIndex + after, this.m_jsonString.length()));
    }

    public final void p_ParseFailure(String message) {
        if (this.m_silent) {
            return;
        }
        bb_std_lang.print("JSON parse error at index: " + String.valueOf(this.m_stringIndex));
        bb_std_lang.print(message);
        bb_std_lang.print(p_GetCurrentSectionString(20, 20));
        // Jumping to the end makes the next p_NextChar yield 0, so tokenising stops. In silent
        // mode the index stays where it is.
        this.m_stringIndex = this.m_jsonString.length();
    }

    /**
     * Returns 0 at once unless m_char is '/'. A line comment stops at CR, LF or the end, and the
     * shared p_NextChar after the block consumes that line break. A block comment ends when a run
     * of '*' is followed by '/', and the same p_NextChar consumes the '/'.
     */
    public final int p_SkipComments() {
        int start = this.m_stringIndex;
        if (this.m_char != 47) {
            return this.m_stringIndex - start;
        }
        p_NextChar();
        // a closed block comment jumps past the failure report
        commentDone:
        {
            if (this.m_char == 47) {
                while (this.m_char != 13 && this.m_char != 10 && this.m_char != 0) {
                    p_NextChar();
                }
            } else if (this.m_char == 42) {
                do {
                    p_NextChar();
                    while (this.m_char == 42) {
                        p_NextChar();
                        if (this.m_char == 47) {
                            break commentDone;
                        }
                    }
                } while (this.m_char != 0);
                p_ParseFailure("Unterminated comment");
            } else {
                p_ParseFailure("Unrecognised comment opening");
            }
        }
        p_NextChar();
        return this.m_stringIndex - start;
    }

    public final void p_SkipIgnored() {
        int skipped;
        // Repeats until a round moves nothing, so mixed runs such as space, comment, space,
        // comment are all skipped.
        do {
            skipped = p_SkipWhitespace() + p_SkipComments();
        } while (skipped != 0);
    }

    public final int p_ParseInteger(String text) {
        return Integer.parseInt(text.trim());
    }

    public final c_JSONToken p_ParseNumberToken(int firstChar) {
        int c;
        // m_char holds the number's first character, which sits at m_stringIndex - 1.
        int start = this.m_stringIndex - 1;
        boolean isInteger = false;
        while (true) {
            c = this.m_char;
            // Only space, comma, '}', ']' or the end marker ends a number. For "12," the loop
            // stops with m_char on ',' and m_stringIndex 3, so the slice 0..2 gives "12" and the
            // comma stays current for the next token.
            if (c == 32 || c == 44 || c == 125 || c == 93 || c == 0) {
                break;
            }
            p_NextChar();
        }
        if (c == 0) {
            p_ParseFailure("Unterminated Number");
            return c_JSONToken.m_CreateToken4(-1, null);
        }
        String text = bb_std_lang.slice(this.m_jsonString, start, this.m_stringIndex - 1);
        // With no '.', 'e' or 'E' and within int range it becomes an integer token (13). Otherwise
        // the text is kept as type 12.
        if (text.indexOf(".", 0) == -1 && text.indexOf("e", 0) == -1 && text.indexOf("E", 0) == -1 && new java.math.BigInteger(text.trim()).bitLength() <= 31) {
            isInteger = true;
        }
        return isInteger ? c_JSONToken.m_CreateToken2(13, p_ParseInteger(text)) : c_JSONToken.m_CreateToken3(12, text);
    }

    public final c_JSONToken p_NextToken() {
        c_JSONToken token;
        c_JSONToken result;
        p_SkipIgnored();
        int c = this.m_char;
        if (c == 123) {
            token = c_JSONToken.m_CreateToken3(1, "{");
        } else if (c == 125) {
            token = c_JSONToken.m_CreateToken3(2, "}");
        } else if (c == 91) {
            token = c_JSONToken.m_CreateToken3(3, "[");
        } else if (c == 93) {
            token = c_JSONToken.m_CreateToken3(4, "]");
        } else if (c == 44) {
            token = c_JSONToken.m_CreateToken3(0, ",");
        } else if (c == 58) {
            token = c_JSONToken.m_CreateToken3(6, ":");
        } else if (c == 116) {
            // m_stringIndex points just after the 't', so the next three characters must be "rue".
            // The index then skips them, and the shared p_NextChar below reads the character after
            // "true".
            if (bb_std_lang.slice(this.m_jsonString, this.m_stringIndex, this.m_stringIndex + 3).compareTo("rue") == 0) {
                this.m_stringIndex += 3;
                token = c_JSONToken.m_CreateToken3(7, "true");
            } else {
                token = null;
            }
        } else if (c == 102) {
            if (bb_std_lang.slice(this.m_jsonString, this.m_stringIndex, this.m_stringIndex + 4).compareTo("alse") == 0) {
                this.m_stringIndex += 4;
                token = c_JSONToken.m_CreateToken3(8, "false");
            } else {
                token = null;
            }
        } else if (c == 110) {
            if (bb_std_lang.slice(this.m_jsonString, this.m_stringIndex, this.m_stringIndex + 3).compareTo("ull") == 0) {
                this.m_stringIndex += 3;
                token = c_JSONToken.m_CreateToken3(9, "null");
            } else {
                token = null;
            }
        } else if (c == 34) {
            // start is the first character inside the quotes.
            int start = this.m_stringIndex;
            int end = this.m_jsonString.indexOf("\"", this.m_stringIndex);
            // A quote escaped by a backslash does not close the string. Escape sequences stay
            // unconverted in the token text.
            while (end != -1 && p_IsEscaped(end)) {
                end = this.m_jsonString.indexOf("\"", end + 1);
            }
            if (end == -1) {
                p_ParseFailure("Unterminated string");
                return c_JSONToken.m_CreateToken4(-1, null);
            }
            token = c_JSONToken.m_CreateToken3(10, bb_std_lang.slice(this.m_jsonString, start, end));
            this.m_stringIndex = end + 1;
        } else if (this.m_char == 45 || p_IsDigit(this.m_char)) {
            // Returns directly because the number parser leaves m_char on its terminator, which
            // the p_NextChar below would skip.
            return p_ParseNumberToken(this.m_char);
        } else {
            token = null;
        }
        if (token == null) {
            p_ParseFailure("Unknown token, char: " + String.valueOf((char) this.m_char) + " code: " + String.valueOf(this.m_char));
            result = c_JSONToken.m_CreateToken4(-1, null);
        } else {
            // Steps past the token's last character so m_char becomes the first character after
            // the token.
            p_NextChar();
            result = token;
        }
        return result;
    }

    public final c_JSONTokeniser m_JSONTokeniser_new2() {
        return this;
    }

    /**
     * A character is escaped when an odd number of backslashes stands right before it.
     */
    public final boolean p_IsEscaped(int index) {
        int n = 0;
        // Walks left from index - 1 counting backslashes. In \\" the two backslashes give n = 2,
        // so that quote closes the string.
        while (this.m_jsonString.charAt(index - 1 - n) == '\\') {
            n++;
        }
        return n % 2 == 1;
    }

    public final boolean p_IsDigit(int c) {
        return c >= 48 && c <= 58;
    }
}
