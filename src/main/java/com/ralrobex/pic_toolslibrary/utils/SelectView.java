/*
 * Draws a crosshair over an image: two vertical lines either side of x and two horizontal lines
 * either side of y, spanning the whole view, in color.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectView extends AppCompatImageView {
	public Paint paint;  
	public int color;
	public float x = 0; 	
    public float y = 0;
    public float viewWidth;
    public float viewHeight;
    /**
     * On the first draw the size is read once and color is set to red, which replaces any color
     * given by setColor before then.
     */
    public boolean initialized=true;
    public float lineOffset = 1.5f;	
	public SelectView(final Context context, final AttributeSet attributeset) {
		super(context, attributeset);
		paint = new Paint();  
	}
	
	public void setColor(int r,int g,int b){
		
		color = Color.rgb(r, g, b);
	}		
	public float get_x(){
		return x;
	}
	
	
	public float get_y(){
		return y;
	}
	
	@Override
	public void onDraw(final Canvas canvas) {
		if(initialized){
			 viewWidth = getWidth();
			 viewHeight = getHeight();
			 color = Color.rgb(255, 0, 0);
			 paint.setAntiAlias(true);
			 initialized = false;
		}		
	    paint.setColor(color); 
	    paint.setStrokeWidth(1);	
	    canvas.drawLine(x-lineOffset, 0, x-lineOffset, viewHeight, paint);
	    canvas.drawLine(x+lineOffset, 0, x+lineOffset, viewHeight, paint);
	    canvas.drawLine(0, y-lineOffset, viewWidth, y-lineOffset, paint);
	    canvas.drawLine(0, y+lineOffset, viewWidth, y+lineOffset, paint);	    
    }
	/**
	 * The value becomes half the gap between each pair of lines, not the paint width, which stays
	 * 1; with 1.5 and x at 100 the vertical lines fall at 98.5 and 101.5.
	 */
	public void setStrokeWidth(int w){
		lineOffset = w;
	}
}
