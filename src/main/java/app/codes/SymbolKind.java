/*
 * Pairs each of four separator characters with one of two kinds, where each kind holds a primary
 * and a secondary character.
 */
package app.codes;

@T1.a_2
@T1.b_2
public enum SymbolKind {
    PRIVATE(':', ','),
    REGISTRY('!', '?');


    public final char primary;
    public final char secondary;

    SymbolKind(char primary, char secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public char getPrimary() {
        return primary;
    }

    public char getSecondary() {
        return secondary;
    }

    /**
     * @return Array containing all values of this enum
     */
    public static SymbolKind[] allValues() {
        return new SymbolKind[]{PRIVATE, REGISTRY};
    }

    /**
     * Checks the kinds in declaration order and returns the first whose primary or secondary
     * matches, so ',' gives PRIVATE and '?' gives REGISTRY; any other character, '&' included,
     * throws IllegalArgumentException.
     */
    public static SymbolKind fromSymbol(char symbol) {
        for (SymbolKind value: values()) {
            if (value.getPrimary() == symbol || value.getSecondary() == symbol) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum corresponding to given code: " + symbol);
    }

}
