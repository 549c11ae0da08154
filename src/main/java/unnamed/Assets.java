/*
 * Holds one shared AssetManager and builds every asset path from a folder prefix, a short key and
 * a fixed extension, so callers pass only names. loadAll only queues the files. A loading screen
 * must call updateLoading each frame until it returns true before any getter that reads the
 * manager is used. getLoadRegion reads a separately built atlas, so it works during that wait.
 * updateScale stores the shorter screen side, which getFont later uses to pick a font size.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	public static AssetManager assets = new AssetManager();   
	private static int screenSize; 
	private static String imageDir="data/img/";
	/**
	 * Built when the class is first used and kept outside the AssetManager, so its regions exist
	 * before the queued assets finish loading.
	 */
	private static TextureAtlas loadAtlas=new TextureAtlas(Gdx.files.internal(imageDir+"load.pack"));
	public static Texture getTexture(String key) {
		return assets.get(imageDir+key+".png", Texture.class);
	}
	 
	public static TextureRegion getAtlasRegion(String atlas,String key) { 
		return assets.get(imageDir+atlas+".pack", TextureAtlas.class).findRegion(key);
	}
	 
	public static void loadAll() { 
		assets.load(imageDir+"game.pack", TextureAtlas.class);
		assets.load(imageDir+"level.pack", TextureAtlas.class);
		assets.load(imageDir+"load.pack", TextureAtlas.class);
		assets.load(imageDir+"index.pack", TextureAtlas.class);
		assets.load(imageDir+"option.pack", TextureAtlas.class);
		assets.load(imageDir+"sence.pack", TextureAtlas.class);
		assets.load(imageDir+"window.png", Texture.class);
		assets.load("data/font/font_22.fnt", BitmapFont.class);
		assets.load("data/font/font_15.fnt", BitmapFont.class);
		assets.load("data/audio/bg.ogg", Music.class); 
		assets.load("data/audio/gamebg.ogg", Music.class);
		assets.load("data/audio/click.mp3", Sound.class); 
		assets.load("data/audio/eat.mp3", Sound.class);
		assets.load("data/audio/fail.mp3", Sound.class);
		assets.load("data/audio/succes.mp3", Sound.class);
		assets.load("data/audio/wen.mp3", Sound.class);
		GameSettings.load();
	}

	/**
	 * Keeps the shorter side of the display; for 480 by 800 this stores 480.
	 */
	public static void updateScale(int w, int h) {
		if(w>h)
			screenSize=h;
		else screenSize=w; 
	}

	public static TextureRegion[] getRegionSequence(String atlas, String regionName,int start,int length) {
		TextureRegion[]  frames =new TextureRegion[length];
		// Region names are the base name plus the index, so start 1 and length 3 fetch name1,
		// name2 and name3 into slots 0 to 2.
		for(int i=start;i<length+start;i++){
			frames[i-start]=getAtlasRegion(atlas,regionName+i);
		}
		return frames; 
	}
	
	/**
	 * @effect 得到此项目用于加载游戏的纹理,因为AssetManager需要加载，
	 * 但我们要在加载界面就显示相应纹理
	 * */
	public static TextureRegion getLoadRegion(String key){ 
		return loadAtlas.findRegion(key);
	}
	/**
	 * @effect 更新资源的加载情况，返回true代表加载完毕
	 * */
	public static boolean updateLoading(){
		return assets.update();
	}
	public static BitmapFont getFont() {
		// A shorter side of 320 pixels or less gets the 15-size font; 321 and above gets the
		// 22-size one.
		if(screenSize<321){
			return assets.get("data/font/font_15.fnt", BitmapFont.class);
		}
		return assets.get("data/font/font_22.fnt", BitmapFont.class);
	}
	
	//播放背景音乐
	public static void playMusic(String key) { 
		if (GameSettings.musicEnabled) {
			Music music = assets.get("data/audio/" + key + ".ogg", Music.class); 
			music.setLooping(true);   
			music.play();
		}
	}
	
	/**
	 * Unlike playMusic, this plays whatever GameSettings.musicEnabled says.
	 */
	public static void playMusicAlways(String key) {
		Music music = assets.get("data/audio/" + key + ".ogg", Music.class); 
		music.setLooping(true);   
		music.play();
	}

	//播放声音（短暂）
	public static void playSound(String key) {
		if (GameSettings.soundEnabled) {
			Sound sound=assets.get("data/audio/"+key+".mp3", Sound.class);
			sound.play();
		}
	}
	
	//停止播放背景音乐
	public static void stopMusic(String key){
		// Stopping is skipped while music is disabled, so a track started with playMusicAlways
		// keeps playing in that state.
		if (GameSettings.musicEnabled) {
			Music music=assets.get("data/audio/"+key+".ogg", Music.class);
			if(music!=null) music.stop();
		} 
	}
}
