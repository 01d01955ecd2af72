/*
 * Draws a looping spinner: a translucent white ring with a blue arc that turns once per second
 * while growing and shrinking, capped by filled dots. onMeasure derives the size, stroke and arc
 * bounds from the measured view, and onDraw combines them with the time since construction.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {
	public float circleSize;
	public float strokeWidth;
	public float viewWidth;
	public float viewHeight;
	
	public long startTime = 0l;
	public RectF arcBounds = null;
	public Paint paint;
    public LiquidCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        arcBounds = new RectF();        
        startTime = System.currentTimeMillis();
    }
    @Override
    public void onDraw(Canvas canvas) {
    	long now = System.currentTimeMillis();
    	paint.setColor(0xffffffff);    	
    	paint.setAlpha(240);
    	// Reset each frame because the end dots at the bottom of the previous frame leave the
    	// paint in FILL.
    	paint.setStyle(Paint.Style.STROKE);    	
    	paint.setStrokeWidth(strokeWidth);
    	canvas.drawCircle(viewWidth/2, viewHeight/2, circleSize/2, paint);    	
    	paint.setAlpha(255);
    	paint.setColor(0xff5187f4);
    	// One turn per period; the sweep grows up to 180 degrees and then shrinks back
    	long period = 1000L;
    	// 250 ms into a period gives 90, a centre of 0 and an arc from -45 to 45; at 750 ms the
    	// raw 270 folds to 90, with the centre at 180.
    	float arcSweep = ((now-startTime)%period)*1.0f/period*360;
    	float arcCenter = arcSweep - 90f;
		if(arcSweep>=180f){
			arcSweep = 360f - arcSweep;
		}
		float arcStart = arcCenter - arcSweep/2;
		canvas.drawArc(arcBounds, arcStart, arcSweep, false, paint);
		// Adding 90 and using sin for x and -cos for y puts the dot at canvas angle arcStart, the
		// same angle drawArc uses: cx + r·cos(arcStart), cy + r·sin(arcStart).
		double startCircleXR = arcStart+90;
		double startCircleYR = arcStart+90;
		startCircleXR = Math.PI *startCircleXR/180;
		startCircleYR = Math.PI *startCircleYR/180;
		float startCircleX = (float)(Math.sin(startCircleXR)*(circleSize/2)+viewWidth/2);
		float startCircleY = (float)(viewHeight/2 - Math.cos(startCircleYR)*(circleSize/2));
		
		double endCircleXR = arcCenter+arcSweep/2+90;
		double endCircleYR = arcCenter+arcSweep/2+90;
		endCircleXR = Math.PI * endCircleXR/180;
		endCircleYR = Math.PI * endCircleYR/180;
		float endCircleX = (float)(Math.sin(endCircleXR)*(circleSize/2)+viewWidth/2);
		float endCircleY = (float)(viewHeight/2 - Math.cos(endCircleYR)*(circleSize/2));
		    	
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(startCircleX, startCircleY, strokeWidth/2, paint);
		canvas.drawCircle(endCircleX, endCircleY, strokeWidth/2, paint);		
		// Redrawing from onDraw keeps the animation going frame after frame until the view is no
		// longer shown.
		if(isShown())
		invalidate();
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {    	
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();    	
        // A 200 by 300 view gives circleSize 160, arcBounds 20,70 to 180,230 and strokeWidth 16.
        circleSize = (viewWidth<viewHeight ? viewWidth:viewHeight)*0.8f;
        arcBounds.left = (viewWidth-circleSize)/2;
        arcBounds.right = (viewWidth+circleSize)/2;
        arcBounds.top = (viewHeight-circleSize)/2;
        arcBounds.bottom = (viewHeight+circleSize)/2;    	
        strokeWidth = circleSize/10f;	
    }
}
