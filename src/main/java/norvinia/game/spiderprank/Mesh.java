/*
 * Holds the geometry in direct, native-order NIO buffers, as GL10's pointer calls need, plus one
 * GL texture. SimplePlane fills them through setBuffers and then loadTexture on the GL thread,
 * before any draw. draw binds the texture, enables the vertex and texture-coordinate arrays, draws
 * indexed triangles and disables that state again, so the next drawing starts from the same state.
 */
package norvinia.game.spiderprank;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Something drawn in GL: its vertex, index and texture-coordinate buffers and its texture.
 */
public class Mesh
{
	FloatBuffer mVertices;
	ShortBuffer mIndices;
	FloatBuffer mTexCoords;
	int mIndexCount;
	int mTextureId;

	void setBuffers(float[] vertices, short[] indices, float[] texCoords)
	{
		mVertices = floatBuffer(vertices);
		mTexCoords = floatBuffer(texCoords);
		// Indices are read as GL_UNSIGNED_SHORT, two bytes each; SimplePlane's 6 indices take 12
		// bytes.
		ByteBuffer b = ByteBuffer.allocateDirect(indices.length * Short.BYTES).order(ByteOrder.nativeOrder());
		mIndices = b.asShortBuffer();
		// Rewinds after put, so GL reads from the first index rather than from past the end.
		mIndices.put(indices).position(0);
		mIndexCount = indices.length;
	}

	static FloatBuffer floatBuffer(float[] values)
	{
		ByteBuffer b = ByteBuffer.allocateDirect(values.length * Float.BYTES).order(ByteOrder.nativeOrder());
		FloatBuffer f = b.asFloatBuffer();
		f.put(values).position(0);
		return f;
	}

	void loadTexture(GL10 gl, Bitmap bitmap)
	{
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		mTextureId = ids[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Clamping stops linear filtering at the quad's border from pulling in texels from the
		// opposite edge.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	}

	public void draw(GL10 gl)
	{
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Three packed floats per vertex and two per texture coordinate (stride 0), matching
		// SimplePlane's arrays.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawElements(GL10.GL_TRIANGLES, mIndexCount, GL10.GL_UNSIGNED_SHORT, mIndices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
