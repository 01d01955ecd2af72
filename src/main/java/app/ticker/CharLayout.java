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

    public CharLayout(StatusLine[] columns, CharMeasurer measurer) {
        this.columns = columns;
        this.measurer = measurer;
    }

    public void layout(char newChar) {
        this.toChar = newChar;
        this.previousLeft = this.currentLeft;
        this.charWidth = this.measurer.getCharWidth(newChar);
        this.maxWidth = Math.max(this.previousLeft, this.charWidth);
        this.chars = null;
        int columnCount = this.columns.length;
        for (int i = 0; i < columnCount; i++) {
            StatusLine column = this.columns[i];
            char fromChar = this.fromChar;
            char toChar = this.toChar;
            ScrollDirection scrollDirection = this.measurer.scrollDirection;
            int fromIndex = column.indexOfChar(fromChar);
            int toIndex = column.indexOfChar(toChar);
            IndexPair indexPair;
            if (fromIndex >= 0 && toIndex >= 0) {
                switch (scrollDirection) {
                    case ANY:
                        // wrap around the column when that is the shorter way
                        if (fromChar != '\0' && toChar != '\0') {
                            if (toIndex < fromIndex) {
                                if (column.code - fromIndex + toIndex < fromIndex - toIndex) {
                                    toIndex += column.code;
                                }
                            } else if (fromIndex < toIndex) {
                                if (column.code - toIndex + fromIndex < toIndex - fromIndex) {
                                    fromIndex += column.code;
                                }
                            }
                        }
                        break;
                    case UP:
                        if (fromIndex < toIndex) {
                            fromIndex += column.code;
                        }
                        break;
                    case DOWN:
                        if (toChar == '\0') {
                            toIndex = ((char[]) column.primary).length;
                        } else if (toIndex < fromIndex) {
                            toIndex += column.code;
                        }
                        break;
                }
                indexPair = new IndexPair(column, fromIndex, toIndex);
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
        boolean forward = true;
        if (this.endIndex < this.startIndex) {
            forward = false;
        }
        this.direction = forward ? 1 : -1;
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
