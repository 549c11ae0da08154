/*
 * Base for every screen. GameCore gives it the size, batch and game, then calls step every frame,
 * which runs updateScene before renderScene with the same delta and tilt. The draw helpers pass
 * straight to the shared batch, so they must be called between the batch's begin and end, which
 * the subclass handles. Every InputProcessor method here returns false, reporting the event as not
 * handled.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public abstract class GameScreen implements InputProcessor{
	protected SpriteBatch batch;
	protected  GameCore game;
	public float width,height;
	/**
	 * Layout size in design units for a 480 by 800 screen, which game objects feed to ScreenScale;
	 * width and height hold the actual display size in pixels.
	 */
	public float designWidth=480,designHeight=800;
	public abstract void onCreate();
	public abstract void onShow();
	public abstract void onHide();
	public abstract void onPause();
	public abstract void onResume();
	public abstract void onTap(float x,float y);
	public abstract void renderScene(float deltaTime,float tiltX,float tiltY);
	public abstract void updateScene(float deltaTime,float tiltX,float tiltY);
	 
	public void setWidth(int width){
		this.width=width;
		}
	/**
	 * GameCore calls this after setting the size and batch, so onCreate can already use them.
	 */
	public void attachGame(GameCore game){
		this.game=game;
		onCreate();
	}
	
	public void step(GL10 g,float deltaTime,float tiltX,float tiltY){
		updateScene(deltaTime,tiltX,tiltY);
		renderScene(deltaTime,tiltX,tiltY);
	}
	public void setBatch(SpriteBatch batch) { 
		this.batch=batch;
	}
	public void drawRegion(TextureRegion region){
		// Draws the region at its own pixel size with its lower-left corner at the origin.
		batch.draw(region, 0, 0);
	}
	public void drawRegionAt(TextureRegion region,float x,float y){
		batch.draw(region, x, y);
	}
	public void drawRegionSized(TextureRegion region,float x,float y,float w,float h){
		batch.draw(region, x, y,w,h);  
	}
	public void drawRegionIn(TextureRegion region,Rectangle r){
		batch.draw(region, r.x, r.y,r.width,r.height);  
	}

	public SpriteBatch getBatch(){
		return batch;
	}
	public GameCore getGame() {
		return game;
	}
	public void setHeight(int height) {
		this.height=height;
	}
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
	@Override
	public boolean touchMoved(int screenX, int screenY) {
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
}
