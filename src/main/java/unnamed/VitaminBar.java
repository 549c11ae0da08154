/*
 * Tracks three colour fills and a progress score fed by eaten fruit. It draws them as three equal
 * slots across the screen width. Each slot is an empty background with a coloured bar on top whose
 * width is the fill over 100. isFull reports true once all three fills have passed 100.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class VitaminBar {
	//条显示区域
	public Rectangle bounds=new Rectangle();
	private GameScreen screen;
	public int progress;//进度
	private TextureRegion nullRegion,greenRegion,yellowRegion,redRegion;
	private float redFill,yellowFill,greenFill;
	private float maxValue=100;
	public VitaminBar(GameScreen screen,int x,int y){
		this.screen=screen;
		loadRegions();
		bounds.x=x;
		bounds.y=y;
		bounds.width=screen.designWidth;
		bounds.height=nullRegion.getRegionHeight();
		ScreenScale.scaleRectangle(bounds);
	}
	
	public void loadRegions(){
		nullRegion=Assets.getAtlasRegion("game", "VitaminNull");
		greenRegion=Assets.getAtlasRegion("game","VitaminGreen");
		yellowRegion=Assets.getAtlasRegion("game", "VitaminYellow");
		redRegion=Assets.getAtlasRegion("game", "VitaminRed");
		Assets.getAtlasRegion("game", "VitaminWord");
	}
	
	public void addVitamin(float redPoints,float yellowPoints,float greenPoints,int score){
		// Each non-zero colour is handled on its own, so the super fruit with 5 of every colour
		// counts its score three times. A fill can pass 100 by up to 5, for example 98 plus 4
		// gives 102, and from then on that colour costs half the score. The half uses integer
		// division, so a score of 15 costs 7.
		if(redPoints!=0){
			if(redFill>maxValue){
				progress-=score/2;//大于最大值后就会掉分
			}
			else{
				redFill+=redPoints;
				progress+=score;
			}
		}
		if(yellowPoints!=0){
			if(yellowFill>maxValue){
				progress-=score/2;
			}
			else{
				yellowFill+=yellowPoints;
				progress+=score;
			}
		}
		if(greenPoints!=0){
			if(greenFill>maxValue){
				progress-=score/2;
			}
			else{
				greenFill+=greenPoints;
				progress+=score;
			}
		}
	}
	
	public void draw(){
		screen.drawRegionSized(nullRegion,bounds.x,bounds.y,screen.width/3,bounds.height);
		screen.drawRegionSized(nullRegion, bounds.x+screen.width/3, bounds.y,screen.width/3,bounds.height);
		screen.drawRegionSized(nullRegion, bounds.x+2*screen.width/3, bounds.y,screen.width/3,bounds.height);
		// The coloured width is a third of the screen times fill over 100, so a fill of 50 covers
		// half of its slot.
		screen.drawRegionSized(redRegion,bounds.x,bounds.y,screen.width/3*redFill/maxValue,bounds.height);
		screen.drawRegionSized(yellowRegion,bounds.x+screen.width/3,bounds.y,screen.width/3*yellowFill/maxValue,bounds.height);
		screen.drawRegionSized(greenRegion,bounds.x+2*screen.width/3,bounds.y,screen.width/3*greenFill/maxValue,bounds.height);
	}
	
	/**
	 * The comparison is strictly greater than, so a fill of exactly 100 does not yet count as
	 * full.
	 */
	public boolean isFull(){
		return redFill>maxValue&&yellowFill>maxValue&&greenFill>maxValue;
	}
}
