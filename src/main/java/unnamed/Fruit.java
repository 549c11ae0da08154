/*
 * Represents one collectible fruit of a randomly picked kind, carrying colour points and a score
 * that go to the VitaminBar when it is eaten. State 0 means drawn and collectible. eat, touchAt or
 * setEaten set state 1, after which draw plays a short grow-and-fade effect and then draws
 * nothing. reset re-rolls the kind and the position so one instance can be reused.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Fruit {
	public float redPoints,yellowPoints,greenPoints;//该种水果的颜色得分
	public int score=0;//总分
	public int state=0;//0未被吃，1已被吃
	private String regionName="";
	private float alpha=1;//透明度 
	public TextureRegion region;
	private Rectangle bounds;
	private float currentWidth,currentHeight;//绘图的实际宽度
	private GameScreen screen; 
	public Fruit(GameScreen screen,int x,int y){
		randomize();
		region=Assets.getAtlasRegion("game", regionName);
		// An x smaller than the region width is shifted right by one width, so the left edge
		// computed next is never negative.
		if(x<region.getRegionWidth()) x+=region.getRegionWidth();
		bounds=new Rectangle(x-region.getRegionWidth(),y,region.getRegionWidth(),region.getRegionHeight());
		ScreenScale.scaleRectangle(bounds);
		currentWidth=bounds.width;
		currentHeight=bounds.height;
		this.screen=screen;
	}

	private void randomize() {
		// Cases 0 to 8 each set a fixed kind. Case 9 gives the super fruit only when a second
		// random draw exceeds 0.6; otherwise nothing changes.
		switch(MathUtils.random(0, 9)){
			case 0:
				regionName="gameFruitGreen1";
				redPoints=0;
				yellowPoints=0;
				greenPoints=2;
				score=9;
				break;
			case 1:
				regionName="gameFruitGreen2";
				redPoints=0;
				yellowPoints=0;
				greenPoints=3;
				score=15;
				break;
			case 2:
				regionName="gameFruitGreen3";
				redPoints=0;
				yellowPoints=0;
				greenPoints=4;
				score=12;
				break;
			case 3:
				regionName="gameFruitYellow1";
				redPoints=0;
				yellowPoints=3;
				greenPoints=0;
				score=16;
				break;
			case 4:
				regionName="gameFruitYellow2";
				redPoints=0;
				yellowPoints=4;
				greenPoints=0;
				score=7;
				break;
			case 5:
				regionName="gameFruitYellow3";
				redPoints=0;
				yellowPoints=5;
				greenPoints=0;
				score=5;
				break;
			case 6:
				regionName="gameFruitRed1";
				redPoints=3;
				yellowPoints=0;
				greenPoints=0;
				score=11;
				break;
			case 7:
				regionName="gameFruitRed2";
				redPoints=4;
				yellowPoints=0;
				greenPoints=0;
				score=14;
				break;
			case 8:
				regionName="gameFruitRed3";
				redPoints=5;
				yellowPoints=0;
				greenPoints=0;
				score=12;
				break;	
			case 9: 
				if(MathUtils.random()>0.6){
					regionName="gameFruitSuper";
					redPoints=5;
					yellowPoints=5;
					greenPoints=5;
					score=20;
				}
		}
		// On the first roll, regionName is still empty after a failed case 9, so the method rolls
		// again. On a reset, the previous name is still set, so no re-roll happens and the fruit
		// keeps the last kind's points and score.
		while("".equals(regionName)){
			randomize();//如果上面的概率设置的不好，没有得到对应的资源就重新随机获取
		}
	}
	
	public void loadRegion(){
		region=Assets.getAtlasRegion("game", regionName);
	}
	
	public void draw(float deltaTime){
		if(state==0){
			screen.drawRegionSized(region, bounds.x, bounds.y, bounds.width, bounds.height);
		}
		else if(state==1&&currentWidth<bounds.width*3/2){//如果已被吃，则消失，做扩大消失的效果
			screen.getBatch().setColor(1,1,1,alpha);//设置透明度
			alpha-=0.1;
			currentWidth+=bounds.width*0.1;
			currentHeight+=bounds.height*0.1;
			screen.drawRegionSized(region,
					bounds.x+bounds.width/2-currentWidth/2,
					bounds.y+bounds.height/2-currentHeight/2,
					currentWidth, currentHeight);
			// Restores the batch tint so later draws are not faded.
			screen.getBatch().setColor(1,1,1,1);
		}
	}
	
	//触摸到时，更改状态使角色不吃
	public boolean touchAt(float x,float y){
		// Returns true only when the point lies inside the bounds; the state is set to 1 even if
		// the fruit was already eaten.
		boolean touched=true;
		if(bounds.contains(x,y)){
			state=1;
		}
		else touched=false;
		return touched;
	}
	
	public boolean eat(Baby baby,VitaminBar bar){
		boolean eat=true;
		// The state check makes a fruit count once, so a repeated overlap does not add points
		// again.
		if(bounds.overlaps(baby.headBox)&&state==0){ 
			state=1;
			baby.eatenCount++;
			bar.addVitamin(redPoints,yellowPoints,greenPoints, score);
			Assets.playSound("eat");
		}
		else eat=false;
		return eat;
	} 
	
	public void setEaten(){
		state=1;
	} 

	//随机位置
	public void reset(float x,float y){
		randomize();
		loadRegion();
		float width=ScreenScale.scaleHorizontal(region.getRegionWidth());
		if(x<width) x+=width;
		bounds.x=x-width;
		bounds.y=y;
		bounds.width=width;
		bounds.height=ScreenScale.scaleVertical(region.getRegionHeight());
		alpha=1;
		currentWidth=bounds.width;
		currentHeight=bounds.height;
		state=0;
	} 
}
