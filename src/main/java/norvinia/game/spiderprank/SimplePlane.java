/*
 * Builds a quad centred on the origin from two triangles, sized by its bitmap, and uploads the
 * bitmap as the quad's texture. drawScalRotet places the quad inside a push/pop of the model-view
 * matrix, so no transform carries over to later draws.
 */
package norvinia.game.spiderprank;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured quad whose size follows its image: the images are made for a 480 x 800 screen, which
 * the -1..1 world spans both ways.
 */
public class SimplePlane extends Mesh
{
	float mWidth, mHeight;

	public SimplePlane(GL10 gl, Bitmap bitmap)
	{
		// Half sizes, as CircRectsOverlap reads them: an image 240 pixels wide is 0.5 wide each way.
		mWidth = bitmap.getWidth() / 480f;
		mHeight = bitmap.getHeight() / 800f;
		// Corners run bottom-left, bottom-right, top-left, top-right; the indices 0,1,2 and 1,3,2
		// form two counter-clockwise triangles.
		setBuffers(new float[] { -mWidth, -mHeight, 0, mWidth, -mHeight, 0, -mWidth, mHeight, 0, mWidth, mHeight, 0 },
				new short[] { 0, 1, 2, 1, 3, 2 },
				// The bitmap's first row is its top, and it goes on the quad's top edge.
				new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
		loadTexture(gl, bitmap);
	}

	public float width()
	{
		return mWidth;
	}

	public float Height()
	{
		return mHeight;
	}

	public void drawTil(GL10 gl, float x, float y)
	{
		drawScalRotet(gl, 1, 1, 0, x, y);
	}

	public void drawScalRotet(GL10 gl, float sx, float sy, float rz, float x, float y)
	{
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(rz, 0, 0, 1);
		// Because of the order translate, rotate, scale, the quad is scaled first, then turned rz
		// degrees about z, then moved to (x, y).
		gl.glScalef(sx, sy, 1);
		draw(gl);
		gl.glPopMatrix();
	}
}
