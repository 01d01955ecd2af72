package app.ticker;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.camera.CharMeasurer;
import app.camera.StatusLine;
import app.common.IndexPair;

public class CharLayout {
    public final StatusLine[] columns;
    public final CharMeasurer measurer;
    public float charWidth;
    public char[] chars;
    public int direction;
    public char fromChar = '\u0000';
    public int startIndex;
    public int startOffset;
    public int endIndex;
    public int currentIndex;
    public float currentLeft;
    public float currentOffset;
    public float leftEdge;
    public float maxWidth;
    public float previousLeft;
    public float previousOffset;
    public float rightEdge;
    public char toChar = '\u0000';

    public CharLayout(StatusLine[] oColumns, CharMeasurer oMeasurer) {
        this.columns = oColumns;
        this.measurer = oMeasurer;
    }

    public void layout(char oChar) {
        this.toChar = oChar;
        this.previousLeft = this.currentLeft;
        this.charWidth = this.measurer.getCharWidth(oChar);
        this.maxWidth = Math.max(this.previousLeft, this.charWidth);
        this.chars = null;
        int columnCount = this.columns.length;
        for (int i = 0; i < columnCount; i++) {
            StatusLine oColumn = this.columns[i];
            char fromChar = this.fromChar;
            char toChar = this.toChar;
            ScrollDirection scrollDirection = (ScrollDirection) this.measurer.scrollDirection;
            int afterColumnLineStartIndex = oColumn.indexOfChar(fromChar);
            int afterColumnLineEndIndex = oColumn.indexOfChar(toChar);
            IndexPair indexPair;
            if (afterColumnLineStartIndex >= 0 && afterColumnLineEndIndex >= 0) {
                switch (scrollDirection) {
                    case ANY:
                        // wrap around the column when that is the shorter way
                        if (fromChar != '\0' && toChar != '\0') {
                            if (afterColumnLineEndIndex < afterColumnLineStartIndex) {
                                if (oColumn.code - afterColumnLineStartIndex + afterColumnLineEndIndex < afterColumnLineStartIndex - afterColumnLineEndIndex) {
                                    afterColumnLineEndIndex += oColumn.code;
                                }
                            } else if (afterColumnLineStartIndex < afterColumnLineEndIndex) {
                                if (oColumn.code - afterColumnLineEndIndex + afterColumnLineStartIndex < afterColumnLineEndIndex - afterColumnLineStartIndex) {
                                    afterColumnLineStartIndex += oColumn.code;
                                }
                            }
                        }
                        break;
                    case UP:
                        if (afterColumnLineStartIndex < afterColumnLineEndIndex) {
                            afterColumnLineStartIndex += oColumn.code;
                        }
                        break;
                    case DOWN:
                        if (toChar == '\0') {
                            afterColumnLineEndIndex = ((char[]) oColumn.primary).length;
                        } else if (afterColumnLineEndIndex < afterColumnLineStartIndex) {
                            afterColumnLineEndIndex += oColumn.code;
                        }
                        break;
                }
                indexPair = new IndexPair(oColumn, afterColumnLineStartIndex, afterColumnLineEndIndex);
            } else {
                indexPair = null;
            }
            if (indexPair != null) {
                this.chars = (char[]) this.columns[i].primary;
                this.startIndex = indexPair.startIndex;
                this.endIndex = indexPair.endIndex;
            }
        }
        if (this.chars == null) {
            if (this.fromChar == this.toChar) {
                this.chars = new char[]{this.fromChar};
                this.endIndex = 0;
                this.startIndex = 0;
            } else {
                this.chars = new char[]{this.fromChar, this.toChar};
                this.startIndex = 0;
                this.endIndex = 1;
            }
        }
        boolean reverse = true;
        if (this.endIndex < this.startIndex) {
            reverse = false;
        }
        this.direction = reverse ? 1 : -1;
        this.previousOffset = this.currentOffset;
        this.currentOffset = 0.0f;
    }

    public final void settle() {
        float goalCharWidth = this.measurer.getCharWidth(this.toChar);
        if (this.currentLeft == this.charWidth && this.charWidth != goalCharWidth) {
            this.charWidth = goalCharWidth;
            this.currentLeft = goalCharWidth;
            this.maxWidth = goalCharWidth;
        }
    }

    public final boolean drawChar(Canvas canvas, Paint textPaint, char[] chars, int index, float equator) {
        if (index < 0 || index >= chars.length) {
            return false;
        }
        canvas.drawText(chars, index, 1, 0.0f, equator, textPaint);
        return true;
    }
}
