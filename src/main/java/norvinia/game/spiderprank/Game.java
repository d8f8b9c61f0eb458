/*
 * Transparent overlay surface that puts animated sprites where the screen is pressed. init sizes
 * everything from the display, loads a 5x3 grid of frames and fills two pools of 1000 Ram objects
 * parked below the screen. Presses reach SpiderSet1 through GPlay.Handle, which moves the first
 * parked sprite of mSpider1 to the touch point. GPlay's thread calls onDraw, which advances the
 * shared animation counter and moves each sprite down by vy until it is parked again. onDraw and
 * SpiderSet1 both lock this view, so a slot is never taken while a frame is drawn.
 */
package norvinia.game.spiderprank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.Random;

/**
 * Transparent SurfaceView kept above the window; each touch launches a sprite from the mSpider1
 * pool.
 */
public class Game  extends SurfaceView implements SurfaceHolder.Callback,
SensorEventListener {

// all variable 
public GPlay mGPlay = null;
public Context mContext = null;
public Base mBase = null;
Bitmap mImgCandle;
Bitmap mImgFlameL[];
Bitmap mImg_Blowing[];
Ram[] mSpider;
Ram[] mSpider1;
Bitmap[] mSmoke;
Bitmap mImg_BG;
public Paint paint = null;
public int rotation = 0, rotation1=0;
public int animmation = 0;
public boolean isCandleON = true;
Matrix matrix = new Matrix();
int mMaxX;
int mMaxY;
public int flameIndex = 0;
public Random mRand = new Random();
Bitmap [][] mImgFlameUP; 
Bitmap [][] mImgSpider1; 
Bitmap bmOverlay;
 Bitmap[][] mImg_leaf;
 int countflameindex,FlameCount,FlameIndex,Ypos,DownSize,smokecount;
 boolean leftTrue,RightTrue;
 int flamecount, imgcount;
 int blowingimg, stopcount;
 double getSound;
 private float mSensorX;
 private float mSensorY;
 int anicounter = 0,resetCount=0;
 int mTime = 10;

//constructer
 public Game(Context context) {
	super(context);
	mContext = context;
	init();
}

public Game(Context context, AttributeSet attrs) {
	super(context, attrs);
	mContext = context;
	init();
}

public Game(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	mContext = context;
	init();
}

@Override
public void surfaceChanged(SurfaceHolder holder, int format, int width,
		int height) {
	Log.d("in game thread", "******************surface changed ");
}

@Override
public void surfaceCreated(SurfaceHolder holder)
{
	// A new GPlay is made for each created surface, since a Thread that has finished cannot be
	// started again.
	mGPlay = new GPlay(this);
	mGPlay.is_run = true;
	mGPlay.start();
}

@Override
public void surfaceDestroyed(SurfaceHolder holder) {
	Log.d("in game thread", "******************surface Destroy ");
	boolean retry = true;
	while (retry) {
		// Clearing the flag first lets the loop end its current pass, then close joins the thread,
		// so no draw touches the surface after this callback returns.
		mGPlay.is_run = false;
		mGPlay.close();
		retry = false;
	}
}

// all game initialization assign all variable value
void init() 
{
	// The view must be inflated by a Base activity; any other Context makes this cast throw a
	// ClassCastException.
	mBase = (Base) mContext;
	WindowManager mWinMgr = (WindowManager) mContext
			.getSystemService(Context.WINDOW_SERVICE);
	paint = new Paint();
	mMaxX = mWinMgr.getDefaultDisplay().getWidth();
	mMaxY = mWinMgr.getDefaultDisplay().getHeight();

	try {
		this.setBackgroundColor(Color.TRANSPARENT);
		// Z order on top plus a transparent pixel format let the cleared surface show the window
		// beneath it.
		this.setZOrderOnTop(true);
		this.getHolder().setFormat(PixelFormat.TRANSPARENT);
		getHolder().addCallback(this);
		
	
	gameInit();
	gameInit2();
	
	// Row is the sprite variant picked in SpiderSet1; column is the animation frame, chosen by
	// imgcount % 3 in onDraw.
	mImgSpider1 = new Bitmap[5][3];
	mImgSpider1[0][0] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s00);
	mImgSpider1[0][1] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s01);
	mImgSpider1[0][2] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s02);
	
	mImgSpider1[1][0] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s10);
	mImgSpider1[1][1] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s11);
	mImgSpider1[1][2] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s12);
	
	mImgSpider1[2][0] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s20);
	mImgSpider1[2][1] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s21);
	mImgSpider1[2][2] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s22);
	
	mImgSpider1[3][0] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s30);
	mImgSpider1[3][1] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s31);
	mImgSpider1[3][2] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s32);
	
	mImgSpider1[4][0] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s40);
	mImgSpider1[4][1] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s41);
	mImgSpider1[4][2] = BitmapFactory.decodeResource(getResources(),
			R.drawable.s42);
	
		
	
	
	
	
	}catch(Exception e){}
	
	
	getHolder().addCallback(this);
	setFocusable(true);
}

void gameInit() {
	mSpider = new Ram[1000];
	for (int i = 0; i < mSpider.length; i++) {
		mSpider[i] = new Ram();
		// Because % binds before -, x is abs((nextInt() % mMaxX) - 50); with mMaxX 480 it falls in
		// 0..529. The y of mMaxY + 350 lies past the mMaxY + 150 free line, so every slot starts
		// free.
		mSpider[i].set(Math.abs(mRand.nextInt() % mMaxX-50),
				mMaxY + 350, 5, 0, 0,0);
		// nextInt() % 2 gives -1, 0 or 1; the other branch gives a float strictly between -4 and
		// 4.
		mSpider[i].vx = (mRand.nextBoolean()) ? (mRand.nextInt() % 2)
				: mRand.nextInt() * -1 % 4f;
	}
	
  }

void gameInit2() {
	mSpider1 = new Ram[1000];
	for (int i = 0; i < mSpider1.length; i++) {
		mSpider1[i] = new Ram();
		mSpider1[i].set(Math.abs(mRand.nextInt() % mMaxX-50),
				mMaxY + 350, 5, 0, 0,0);
		mSpider1[i].vx = (mRand.nextBoolean()) ? (mRand.nextInt() % 2)
				: mRand.nextInt() * -1 % 4f;
	}
}
	@Override
	public synchronized void onDraw(Canvas c)
	{
		
		if (c != null)
		{
			// CLEAR mode wipes the whole surface to transparent each frame, so only the sprites
			// cover the window.
			c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			gameLogic();
				
			for (int i = 0; i < mSpider1.length; i++) {
				mSpider1[i].scale++;
				// Each slot is drawn every frame, parked ones at their off-screen y; the frame
				// column is shared, so all sprites animate in step.
				c.drawBitmap(mImgSpider1[mSpider1[i].imgno][imgcount%3], mSpider1[i].x, mSpider1[i].y,paint);
				// With mMaxY 800 and the vy of 3 from SpiderSet1, a sprite placed at y 500 passes
				// 900 after 134 frames and is parked at 1200.
				mSpider1[i].y = mSpider1[i].y + mSpider1[i].vy;
				// Past mMaxY + 100 a sprite is parked at mMaxY + 400, beyond the free line, so
				// SpiderSet1 can reuse it.
				if (mSpider1[i].y > mMaxY + 100)
					mSpider1[i].y = mMaxY + 400;
			}
			
			
			counter++;
			
				
		}
	}

// place the first free sprite at the given position
void SpiderSet(int x, int y) {
	for (int i = 0; i < mSpider.length; i++) {
		if (mSpider[i].y > mMaxY + 150) {
			// The sprite goes 150 left of and 200 above the point, falling with vy 10.
			mSpider[i].set(x - 150, y - 200, 10, 0, 0,0);
			mSpider[i].vx = (mRand.nextBoolean()) ? (mRand.nextInt() % 8)
					: mRand.nextInt() * -1 % 8f;		

			break;
		}
	}
}

int counter;
// place the first free sprite at the given position with a random image
synchronized void SpiderSet1(int x, int y) {
	for (int i = 0; i < mSpider1.length; i++) {
		// The lowest free index wins; if all 1000 slots are busy the press places nothing.
		if (mSpider1[i].y > mMaxY + 150) {
			// abs(nextInt() % 5) always lies in 0..4, matching the first dimension of
			// mImgSpider1.
			mSpider1[i].set(x,y, 3,Math.abs( mRand.nextInt()%5), 0,0);
			// vx becomes nextInt() % 8, in -7..7, or a float strictly between -8 and 8.
			mSpider1[i].vx = (mRand.nextBoolean()) ? (mRand.nextInt() % 8)
					: mRand.nextInt() * -1 % 8f;		

			break;
		}
	}
}
// game logic for all parameter changes
public void gameLogic() 
{
	anicounter++;
	// imgcount advances on every fourth onDraw, so each of the three frames stays for four draws;
	// with 10 ms sleeps that is at least 40 ms per frame.
	if(anicounter%4==0)
	{
	imgcount++;	
	}
}
	
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	mGPlay.doKeyDown(keyCode, event);
	return super.onKeyDown(keyCode, event);
}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	mGPlay.doKeyUp(keyCode, event);
	return super.onKeyUp(keyCode, event);
}

@Override
public boolean onTouchEvent(MotionEvent event) {
		 // mGPlay is set in surfaceCreated; the touch is handled right here on the UI thread, and
		 // returning true keeps later events of the gesture coming to this view.
		 mGPlay.doTouchEvent(event);
	return true;
}

public void onAccelerationChanged(float dX, float dY, float dZ) {

}

public void onShake(float force) {
}

	// resize image
	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight)
	{

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();


		// calculate the scale
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;


		// create a matrix for the manipulation
		Matrix matrix = new Matrix();


		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);

		matrix.postRotate(0);

		// recreate the new Bitmap
		return Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);

	}
	
// Flip image horizontally
Bitmap FlipHorizontal(Bitmap bitmapOrg) {

	// create a matrix for the manipulation
	Matrix matrix = new Matrix();


	// mirror the bit map
	matrix.postScale(-1f, 1f);

	// After the -1 x scale, createBitmap shifts the mirrored result back into positive
	// coordinates, so the output keeps the source size.
	matrix.postRotate(0);

	// recreate the new Bitmap
	return Bitmap.createBitmap(bitmapOrg, 0, 0,
			bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);

}


void RotateBItmap(Bitmap mImg, Canvas c, float x, float y,int rota)
{
// Centres the image on the origin, rotates by the rotation field, then moves the centre to (x, y);
// reset leaves the shared matrix clean for the next call.
matrix.postTranslate(-mImg.getWidth() / 2, -mImg.getHeight() / 2);

matrix.postRotate(rotation);

matrix.postTranslate(x, y);

c.drawBitmap(mImg, matrix, paint);
matrix.reset();
}

public static Bitmap RotateBitmap(Bitmap source, float angle) {
	Matrix matrix = new Matrix();
	// The pivot (5.5, 10) is in source pixels; createBitmap sizes the result to the rotated
	// bounds, so at 90 degrees a 40x20 bitmap becomes 20x40.
	matrix.setRotate(angle, 5.5f, 10f);
	return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
			source.getHeight(), matrix, true);
}

//sensor manager activation 
public void smManager() {
	sm = (SensorManager) mContext
			.getSystemService(Context.SENSOR_SERVICE);

	accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

	sm.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

}

Sensor accelerometer;

SensorManager sm;

@Override
public void onSensorChanged(SensorEvent event) {

}

@Override
public void onAccuracyChanged(Sensor sensor, int accuracy) {
}

protected void processaudiofile() 
{
	
}

//check collision
public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {

	// Strict comparisons: a point exactly on an edge is outside, so check_touch(10, 5, 10, 0, 20,
	// 20) is false.
	if (x1 > x && x1 < (x + dx) && y1 > y && y1 < (y + dy)) {
		return true;
	} else {
		return false;
	}
}

}
