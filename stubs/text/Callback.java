// Stand-in for material's TextDrawableHelper.TextDrawableDelegate, which no registry serves under this name: the member app/chip/ChipFontCallback calls.
package text;

public interface Callback {
    void onChanged();
}
