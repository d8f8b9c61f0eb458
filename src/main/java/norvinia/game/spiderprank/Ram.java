/*
 * Mutable sprite record; set fills position, vy, image row and scale but leaves vx.
 */
package norvinia.game.spiderprank;

public class Ram {

	float x, y, vx, vy;
	int imgno, scale;
	void set(float _x, float _y, float _vy, int _imgno, int _scale,int tap) {
		x = _x;
		y = _y;
		vy = _vy;
		imgno = _imgno;
		scale = _scale;
	}

}
