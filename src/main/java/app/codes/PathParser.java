package app.codes;

import java.util.Deque;

/**
 * Parses text in which keys are written as reversed segments separated by
 * '&', '?', '!', ':' and ','. Every separator other than '&' records the
 * joined key together with the {@link SymbolKind} that the separator stands for.
 */
@T1.b_2
public final class PathParser {

    public static final U1.y_2 joiner = U1.y_2.p("");

    /**
     * @param stack   {@link Deque} containing intermediate (reversed) segments.
     * @param path    Encoded text.
     * @param index   Where parsing starts
     * @param builder Receives every key found together with its kind
     * @return Total number of characters to move index to next
     */
    public static int parseInto(Deque<CharSequence> stack, CharSequence path, int index, X1.l1_2.b_2<String, SymbolKind> builder) {
        // Each call pushes exactly one key and pops it before returning, so the stack holds the
        // keys from the root down to this node.
        final int size = path.length();

        char break_type = '\0';

        // scan up to the next separator
        final int begin = index;
        while (index < size) {
            final char current = path.charAt(index);

            if (current == '&' || current == '?' || current == '!' || current == ':' || current == ',') {
                break_type = current;
                break;
            }
            ++index;
        }

        // When no separator follows, the key runs to the end and break_type stays '\0', so nothing
        // is recorded.
        final CharSequence key = reverse2(path.subSequence(begin, index));
        stack.push(key);

        // record the joined key under the kind the separator stands for
        if (break_type == '!' || break_type == '?' || break_type == ':' || break_type == ',') {
            final String s = PathParser.joiner.k(stack);
            // An empty joined key, as from a separator with nothing before it, is not recorded.
            if (s.length() > 0) builder.i(s, SymbolKind.fromSymbol(break_type));
        }
        // absorb last char, too
        ++index;

        // '?' and ',' close the node; any other separator is followed by children
        if (break_type != '?' && break_type != ',') {
            // Example: "ba!dc??" records "ab", then the child "dc?" records its key and takes 3
            // chars; the final '?' closes the parent, returning 7.
            while (index < size) {
                index += parseInto(stack, path, index, builder);
                if (path.charAt(index) == '?' ||
                        // a closing '?' or ',' after a child also ends this node
                        path.charAt(index) == ',') {
                    ++index;
                    break;
                }
            }
        }

        stack.pop();
        return index - begin;
    }

    /**
     * Deconstructs encoded text into keys
     *
     * @param path Encoded text to parse
     * @return Keys mapped to their {@link SymbolKind}
     */
    public static X1.l1_2<String, SymbolKind> parse(CharSequence path) {
        X1.l1_2.b_2<String, SymbolKind> builder = X1.l1_2.b();
        final int len = path.length();
        for (int index = 0; index < len; ) {
            // Each top-level node starts with a fresh stack.
            index += parseInto(X1.n2_2.d(), path, index, builder);
        }
        return builder.d();
    }

    public static CharSequence reverse2(CharSequence cs) {
        return new StringBuilder(cs).reverse();
    }
}
