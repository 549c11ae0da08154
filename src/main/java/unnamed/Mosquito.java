package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Mosquito {
	private GameScreen screen;
	public Vector2 velocity = new Vector2(-20, 0);
	private Rectangle bounds;
	public TextureRegion[] frames;
	private int frameIndex = 0;
	private float elapsed = 0, rightLimit = 0; // thoi gian hoat anh va gioi han ben phai
	public int state = 0;
	private float hitBoxOffset = ScreenScale.scaleVertical(8);

	/**
	 * Collisions use this box, but taps use the full bounds.
	 */
	private Rectangle hitBox; // vung va cham cua con muoi

	// ham khoi tao
	public Mosquito(GameScreen screen, int x, int y) {
		this.screen = screen;
		this.loadFrames();
		this.bounds = new Rectangle(x - frames[0].getRegionWidth(), y,
				frames[0].getRegionWidth(), frames[0].getRegionHeight());
		// The hit box is full width, 40 tall, and not passed through ScreenScale.
		hitBox = new Rectangle(0, 0, frames[0].getRegionWidth(), 40);
		ScreenScale.scaleRectangle(bounds);
		// The scaled x at which the sprite's right edge meets the design width.
		this.rightLimit = ScreenScale
				.scaleHorizontal(this.screen.designWidth
						- frames[0].getRegionWidth());
		ScreenScale.scaleVector(this.velocity);
	}

	// ham tinh toan di chuyen qua lai trong man hinh
	private void move(float delta) {
		// Math.abs forces the direction, so a sprite still past an edge on the next frame keeps
		// moving back instead of flipping again.
		if (this.bounds.x < 0) {
			this.velocity.x = Math.abs(this.velocity.x);
		} else {
			if (this.bounds.x > rightLimit) {
				this.velocity.x = -Math.abs(this.velocity.x);
			}
		}
		this.bounds.x += this.velocity.x * delta;
		this.bounds.y += this.velocity.y * delta;
		// cap nhat vung va cham
		this.hitBox.x = this.bounds.x;
		// The hit box sits hitBoxOffset above the bottom of the sprite.
		this.hitBox.y = this.bounds.y + hitBoxOffset;
	}

	// load hinh anh con muoi
	public void loadFrames() {
		this.frames = Assets.getRegionSequence("game", "gameMosquito", 1, 2);

	}

	// cap nhat va ve con muoi
	public void update(float delta) {
		// Drawing happens inside update, so a hit mosquito (state 1) is no longer drawn.
		if (this.state == 0) {
			move(delta);

			// This step is fixed and does not use delta. With two frames the index goes 0, 1, 1,
			// 0, 0..., so each picture shows for two updates.
			elapsed += 0.5;
			this.frameIndex = (int) (elapsed % this.frames.length);
			if (this.velocity.x < 0) {
				this.screen.drawRegionIn(this.frames[this.frameIndex],
						this.bounds);
			} else {
				// A negative width drawn from the right edge mirrors the sprite while it flies
				// right.
				this.screen.drawRegionSized(this.frames[this.frameIndex],
						this.bounds.x + this.bounds.width, this.bounds.y,
						-this.bounds.width, this.bounds.height);
			}
		}

	}

	// ham dat lai vi tri con muoi
	public void reset(int x, int y) {
		// Same left-edge rule as Wood.reset: an x below one width is pushed up by one width.
		x = x < bounds.width ? (int) (x + bounds.width)
				: x;
		this.bounds.x = x - bounds.width;
		this.bounds.y = y;
		this.elapsed = 0;
		this.state = 0;
	}

	// bam vao con con muoi
	public boolean onTap(float x, float y, VitaminBar vitaminBar) {
		boolean result = true;
		
		if (this.bounds.contains(x, y) && this.state == 0) {
			this.state = 1;
			vitaminBar.progress += 20;
		} else {
			result = false;
		}

		return result;
	}

	// neu em be va cham vao con muoi
	public boolean onCollide(Baby hero) {
		boolean result = true;

		if (this.hitBox.overlaps(hero.bounds) && this.state == 0) {
			Assets.playSound("wen");
			this.state = 1;
		} else {
			result = false;
		}

		return result;
	}
}
