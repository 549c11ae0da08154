/*
 * Base application listener that owns the SpriteBatch and the current GameScreen and passes each
 * framework callback to that screen. create records the display size, sets the font choice in
 * Assets and then calls the subclass init. init must show a first screen before render, pause or
 * resume runs. Each render turns taps into onTap calls and reads tilt from the accelerometer on
 * Android or from the arrow keys elsewhere. It then clears the frame and calls step on the current
 * screen.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashMap;
import java.util.Map;

public abstract class GameCore implements ApplicationListener {
	private GameScreen currentScreen;
	private GL10 gl;  
	private SpriteBatch batch;
	private int screenWidth,screenHeight;//屏幕大小
	/**
	 * Keyed by class name and kept by this game object, so a game built anew starts with no cached
	 * screens; showScreen reuses them.
	 */
	private Map<String, GameScreen> screenCache=new HashMap<String, GameScreen>();
	public boolean running=true;
	private float tiltX = 0.0f;  
    private float tiltY = 0.0f; 
    public abstract void init();
    
	public void setScreen(GameScreen screen) {
		currentScreen=screen;
		currentScreen.onShow();
	}
	/**
	 * Screens are built through their no-argument constructor. If that throws, the trace is
	 * printed and the current screen stays as it was.
	 */
	public void showScreen(Class<? extends GameScreen> screenClass){
		String name=screenClass.getName();
		if(screenCache.containsKey(name))
			setScreen(screenCache.get(name));
		else{ 
			try { 
				// onShow runs inside setScreen before the size, batch and game are set. attachGame
				// then calls onCreate, so a new screen receives onShow before onCreate.
				setScreen(screenClass.newInstance());
				currentScreen.setWidth(screenWidth);
				currentScreen.setHeight(screenHeight);
				currentScreen.setBatch(batch);
				currentScreen.attachGame(this);
				screenCache.put(name,currentScreen);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
	 
	/**
	 * Always builds a fresh instance and overwrites the cached one under the same class name, so
	 * later showScreen calls return this new instance.
	 */
	public void showNewScreen(Class<? extends GameScreen> screenClass){
		String name=screenClass.getName();
		try { 
			setScreen(screenClass.newInstance());
			currentScreen.setWidth(screenWidth);
			currentScreen.setHeight(screenHeight);
			currentScreen.setBatch(batch);
			currentScreen.attachGame(this);
			screenCache.put(name,currentScreen);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		
	}
	
	public GameScreen getScreen() {  
		return currentScreen;
	}
	
	@Override
	public void create() { 	
		gl=Gdx.graphics.getGL10(); 
		batch=new SpriteBatch();
		screenWidth=Gdx.graphics.getWidth();
		screenHeight=Gdx.graphics.getHeight(); 
		Assets.updateScale(screenWidth, screenHeight); 
		init();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void pause() {
		currentScreen.onPause();
	}

	@Override
	public void render() { 
		if (Gdx.input.justTouched()) {
			currentScreen.onTap(Gdx.input.getX(),Gdx.input.getY());
        }
		if(Gdx.app.getType()==Application.ApplicationType.Android){
	        // The X reading is negated and both axes are doubled; on other platforms the arrow
	        // keys set a fixed value of plus or minus 5 instead.
	        tiltX = -Gdx.input.getAccelerometerX()*2;
	        tiltY = Gdx.input.getAccelerometerY()*2;
		}
		else{
			if(Gdx.input.isKeyPressed(Input.Keys.LEFT)){
				tiltX=-5;
			}
 
			if(Gdx.input.isKeyPressed(Input.Keys.RIGHT)){
				tiltX= 5;
			}
 
			if(Gdx.input.isKeyPressed(Input.Keys.UP)){
				tiltY= 5;
			}
 
			if(Gdx.input.isKeyPressed(Input.Keys.DOWN)){
				tiltY=-5;
			}
		}
        float deltaTime = Gdx.graphics.getDeltaTime();  
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);  
        gl.glActiveTexture(GL10.GL_TEXTURE0);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        currentScreen.step(gl, deltaTime,tiltX,tiltY);  
        // Tilt is cleared after every frame, so a key must be held to keep it non-zero. With no
        // key held, screens see 0 and Baby keeps its previous horizontal speed.
        tiltX = 0.0f;  
        tiltY = 0.0f;
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		currentScreen.onResume(); 
	}
   
}
