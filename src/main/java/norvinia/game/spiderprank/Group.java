/*
 * Draws the splash and menu screens from GameRenderer textures and handles menu taps, branching on
 * M.GameScreen. draw counts frames and, on screen 0, switches to screen 4 after 60 of them.
 * TouchEvent acts only on screen 4 and only on ACTION_UP, mapping the pixel touch into -1..1 world
 * space and testing it against each button. Each hit first loads a new interstitial on mGR.mStart,
 * then opens an activity, a market link or a share chooser.
 */
package norvinia.game.spiderprank;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.google.ads.AdRequest;

import javax.microedition.khronos.opengles.GL10;

public class Group extends Mesh 
 {
	
	GameRenderer mGR = null;
	int scounter=0;
	public Group(GameRenderer _GameRenderer)
	{
		// Store a reference to the GameRenderer:  
		mGR = _GameRenderer;

	}
	 int counter;
	 float delx = 0;
	 float dely = 0;
	
	public void draw(GL10 gl)
	{
		counter++;
		switch(M.GameScreen)
		 {
			case 0:
				 drawTexRS(gl,mGR.mImg_Splash,1f,1f,0f,0,0);
				if(counter>60)
					M.GameScreen = 4;
				break;
			case 4:
				 drawTexRS(gl,mGR.mImg_MenuBG,1f,1f,0f,-0.5f,0.1f);
				 drawTexRS(gl,mGR.mImg_Lighter_Icon,1f,1f,0f,0.5f,0.1f);
				 drawTex(gl,mGR.mImg_Demo,0.5f,-0.15f);
				 drawTexRS(gl,mGR.mImg_Play,0.9f,0.9f,0f,0.0f,-0.7f);
				 drawTexRS(gl,mGR.mImg_Share,0.9f,0.9f,0,0.8f,0.85f);
				 	 
				 break;
			}
	}
	float moveY = -0.6f,vy=-0.1f;
	int totalC =  7 ;
	public boolean TouchEvent(MotionEvent event)
	{
		switch(M.GameScreen)
		 {
			
			case 4:
				 if(event.getAction()==MotionEvent.ACTION_UP)
				 {				
					 // The checks are separate ifs, so a touch inside two button areas fires both.
					 if(CircRectsOverlap(0,-0.7f
								,mGR.mImg_Play.width()
								,mGR.mImg_Play.Height(),screen2worldX(event.getX()),screen2worldY(event.getY()),0.01f))
					 {
						 AdRequest adr = new AdRequest();
				    	 mGR.mStart.interstitialAds.loadAd(adr);
						 Intent intent = new Intent(mGR.mContext,MList.class);
				    	 mGR.mContext.startActivity(intent);
					 }
					 
					 if(CircRectsOverlap(-0.5f,0
								,mGR.mImg_Lighter_Icon.width()
								,mGR.mImg_Lighter_Icon.Height(),screen2worldX(event.getX()),screen2worldY(event.getY()),0.01f))
					 {
						 AdRequest adr = new AdRequest();
				    	 mGR.mStart.interstitialAds.loadAd(adr);
						 Intent intent = new Intent(Intent.ACTION_VIEW); 
				    	 intent.setData(Uri.parse("market://details?id="+M.Package[3]));
				    	 mGR.mStart.startActivity(intent); 
					 }
					 
					 if(CircRectsOverlap(0.5f,0
								,mGR.mImg_Lighter_Icon.width()
								,mGR.mImg_Lighter_Icon.Height(),screen2worldX(event.getX()),screen2worldY(event.getY()),0.01f))
					 {
						 AdRequest adr = new AdRequest();
				    	 mGR.mStart.interstitialAds.loadAd(adr);
						 Intent intent = new Intent(Intent.ACTION_VIEW); 
				    	 intent.setData(Uri.parse("market://details?id="+M.Package[4]));
				    	 mGR.mStart.startActivity(intent); 
					 }
					 
					 if(CircRectsOverlap(0.5f,-0.15f
								,mGR.mImg_Demo.width()
								,mGR.mImg_Demo.Height(),screen2worldX(event.getX()),screen2worldY(event.getY()),0.01f))
					 {
						 AdRequest adr = new AdRequest();
				    	 mGR.mStart.interstitialAds.loadAd(adr);
						 Intent intent = new Intent(Intent.ACTION_VIEW); 
				    	 intent.setData(Uri.parse("market://details?id="+M.Package[4]));
				    	 mGR.mStart.startActivity(intent); 
					 }
					 
					 if(CircRectsOverlap(0.8f,0.85f
								,mGR.mImg_Share.width()
								,mGR.mImg_Share.Height(),screen2worldX(event.getX()),screen2worldY(event.getY()),0.01f))
					 {
						 AdRequest adr = new AdRequest();
				    	 mGR.mStart.interstitialAds.loadAd(adr);
						 Intent intent = new Intent(Intent.ACTION_SEND); 
				    	 intent.setType("text/plain");
				    	 // The shared text is this app's own market link, built from the running
				    	 // package name.
				    	 intent.putExtra(Intent.EXTRA_TEXT, "market://details?id="+mGR.mContext.getPackageName());
				    	 mGR.mStart.startActivity(Intent.createChooser(intent, "Share")); 
					 }
				 }
			 break;
			}
		return true;
	}
	
	void drawTex(GL10 gl, SimplePlane mTex, float x,float y)
	{
		// drawTex skips a null texture; drawTexRS calls straight through.
		if ( mTex != null )
			mTex.drawTil(gl,x,y);
	}
	void drawTexRS(GL10 gl, SimplePlane mTex, float scalx, float scaly,float rotateZ,float x,float y)
	{
		mTex.drawScalRotet(gl, scalx, scaly, rotateZ, x, y);
	}
	
	 boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY,
		        double centerX, double centerY, double radius) {
		        // Grows the rectangle by radius on each side and compares per axis, so CRDX and
		        // CRDY act as distances from the centre (CRX, CRY), and corners count as hits.
		        if (Math.abs(centerX - CRX) <= (CRDX + radius)
		                && Math.abs(centerY - CRY) <= (CRDY + radius)) {
		            return true;
		        } else {
		            return false;
		        }
		    }
	 
	
	float screen2worldX(float a)
	{
		// Pixel x to world x: with ScreenWidth 480, x 360 gives (0.75 - 0.5) * 2 = 0.5, and 0 and
		// 480 map to -1 and 1.
		return ((a/M.ScreenWidth)-0.5f)*2.0f;
	}
	float screen2worldY(float a)
	{
		// The -2 factor flips the axis: the top row maps to 1 and the bottom row to -1.
		return ((a/M.ScreenHieght)-0.5f)*-2.0f;
	}
	

	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
			float bx, float by, float bdx, float bdy) {
		// Strict tests: rectangles that only share an edge do not intersect.
		if (ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay) {

			return true;
		}
		return false;
	}
	
	boolean CirCir(double cx1, double cy1, double r1, double cx2,
			double cy2, double r2)
	{
		float bVectMag = (float) Math.sqrt(((cx1 - (cx2)) * (cx1 - (cx2)))
				+ ((cy1 - (cy2)) * (cy1 - (cy2))));

		// Circles that only touch do not overlap: centres 3 apart with radii 1 and 2 give false.
		if (bVectMag < (r1 + r2)) {

			return true;
		}
		return false;
	}
}
