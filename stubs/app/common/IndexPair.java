// Stand-in for ticker's package-private TickerCharacterList.CharacterIndices, which no registry serves under this name: the start and end index CharLayout reads.
package app.common;

import app.camera.StatusLine;

public class IndexPair {
    public final int startIndex;
    public final int endIndex;

    public IndexPair(StatusLine characterList, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
