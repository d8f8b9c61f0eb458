/*
 * Serves as the renderer of Start's GLSurfaceView. When the surface is created it sets a black
 * clear colour and alpha blending, and it decodes six drawables into textured SimplePlanes on the
 * GL thread. On each size change it records the pixel size in M and sets a fixed -1..1 projection.
 * Each frame it clears the screen and leaves all drawing to Group.
 */
package norvinia.game.spiderprank;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws Start's GL surface: the images are made when the surface is created, and Group draws each
 * frame.
 */
public class GameRenderer implements GLSurfaceView.Renderer
{
	Context mContext;
	Start mStart;
	Group mGroup;
	/**
	 * Null until onSurfaceCreated runs; they are made again each time the surface is created,
	 * because textures live in the GL context that made them.
	 */
	SimplePlane mImg_Splash, mImg_MenuBG, mImg_Lighter_Icon, mImg_Demo, mImg_Play, mImg_Share;

	public GameRenderer(Start start)
	{
		mContext = start;
		mStart = start;
		mGroup = new Group(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		gl.glClearColor(0, 0, 0, 1);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mImg_Splash = add(gl, R.drawable.splash);
		mImg_MenuBG = add(gl, R.drawable.menubg);
		mImg_Lighter_Icon = add(gl, R.drawable.lighter_icon);
		mImg_Demo = add(gl, R.drawable.demo);
		mImg_Play = add(gl, R.drawable.play);
		mImg_Share = add(gl, R.drawable.share);
	}

	SimplePlane add(GL10 gl, int id)
	{
		// decodeResource can scale a drawable for the screen density, and SimplePlane sizes its
		// quad from the decoded bitmap's pixels.
		return new SimplePlane(gl, BitmapFactory.decodeResource(mContext.getResources(), id));
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// Group's screen2worldX/Y map touches with this size onto -1..1 both ways, y up.
		M.ScreenWidth = width;
		M.ScreenHieght = height;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The same -1..1 range is used for both axes whatever the aspect ratio, so world x and
		// world y stretch separately to the width and height.
		gl.glOrthof(-1, 1, -1, 1, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		mGroup.draw(gl);
	}
}
