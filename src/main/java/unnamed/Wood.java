package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Wood {
	private GameScreen screen;
	public TextureRegion region;

	public int state = 0; // 0 nằm yên trên cây; 1: đứt

	private Rectangle bounds;

	private float alpha = 1;

	// kích thước vẽ trong hoạt ảnh gỗ vỡ
	private float baseWidth;

	private float baseHeight;

	// khoi tao
	public Wood(GameScreen screen, int x, int y) {
		this.screen = screen;
		this.loadTexture();
		// x gives the right edge: the left edge is x minus the region width. The rectangle is then
		// scaled, and the drawn burst size starts from that scaled size.
		this.bounds = new Rectangle(x - region.getRegionWidth(), y,
				region.getRegionWidth(), region.getRegionHeight());
		ScreenScale.scaleRectangle(bounds);
		this.baseWidth = this.bounds.width;
		this.baseHeight = this.bounds.height;

	}

	public void loadTexture() {
		this.region = Assets.getAtlasRegion("game", "gameWood");

	}

	public void reset(int x, int y) {
		// If x is less than one scaled width, it is raised by one width so the left edge is not
		// negative. For example, a 60-wide wood with x = 20 becomes 80, so the left edge is 20.
		x = x < bounds.width ? (int) (x + bounds.width) : x;
		this.bounds.x = x - bounds.width;
		this.bounds.y = y;
		this.baseWidth = this.bounds.width;
		this.baseHeight = this.bounds.height;
		this.alpha = 1;
		this.state = 0;

	}

	// bam vao cay wood bi no
	public boolean onTap(float x, float y, VitaminBar vitaminBar) {
		boolean result = true;
		// Only an intact wood (state 0) reacts, so each wood adds its 15 progress at most once per
		// reset.
		if (this.bounds.contains(x, y) && this.state == 0) {
			this.state = 1;
			vitaminBar.progress += 15;
		} else {
			result = false;
		}
		return result;
	}

	// ham va cham giu em be va wood
	public boolean onCollide(Baby hero) {
		boolean result = true;
		if (this.bounds.overlaps(hero.bounds) && this.state == 0) {
			this.state = 1;
		} else {
			result = false;
		}
		return result;
	}

	// ve wood, hoac hoat anh no sau khi wood bi cham
	public void render() {
		if (this.state == 0) {
			this.screen.drawRegionSized(this.region, this.bounds.x,
					this.bounds.y, this.bounds.width, this.bounds.height);
		} else {
			// neu wood bi no va hinh anh chua bi mo
			if (this.state == 1 && baseWidth < bounds.width * 3 / 2) {
				screen.getBatch().setColor(1, 1, 1, alpha);
				this.alpha -= 0.1;
				this.baseWidth += 0.1 * this.bounds.width;
				this.baseHeight += 0.1 * this.bounds.height;
				this.screen.drawRegionSized(this.region, this.bounds.x
						+ this.bounds.width / 2 - baseWidth / 2, this.bounds.y
						+ this.bounds.height / 2 - baseHeight / 2, baseWidth,
						baseHeight);
				// Restore opaque white so later draws on the shared batch are not faded.
				screen.getBatch().setColor(1, 1, 1, 1);

			}
		}

	}
}
