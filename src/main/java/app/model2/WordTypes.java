/*
 * Int constants telling a word apart from punctuation, 0 and 1.
 */
package app.model2;

public final class WordTypes {
    public static final int IWORD_TYPE_WORD = 0;
    public static final int IWORD_TYPE_PUNC = 1;
}
