/*
 * A milk drop that falls at a steady speed. When it touches the baby while the bottle is below its
 * full level of 10, it raises the bottle's milk level by one. It uses the same state values and
 * grow-and-fade vanish effect as Fruit, and reset moves it to a new spot so the instance can be
 * reused.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Milk {
	private Rectangle bounds;//角色的边界
	private Vector2 gravity=new Vector2(0,-100);//下落速度
	public TextureRegion region;
	private GameScreen screen;
	public int state=0;//0未被吃，1已被吃
	private float currentWidth,currentHeight;//绘图实际大小
	private float alpha=1;//透明度 
	public Milk(GameScreen screen,int x,int y){
		loadRegion();
		this.screen=screen;
		bounds=new Rectangle(x-region.getRegionWidth(),y,region.getRegionWidth(),region.getRegionHeight());
		ScreenScale.scaleRectangle(bounds);
		ScreenScale.scaleVector(gravity);
		currentWidth=bounds.width;
		currentHeight=bounds.height;
	}  

	private void fall(float deltaTime){
		// Gravity here acts as a constant speed rather than an acceleration, so the drop covers
		// the same distance every second.
		bounds.y+=gravity.y*deltaTime;
	}
	
	public  void loadRegion(){
		region=Assets.getAtlasRegion("game", "gameMilk");
	}
	
	public void draw(float deltaTime){
		fall(deltaTime);
		if(state==0)
			screen.drawRegionSized(Assets.getAtlasRegion("game", "gameMilk"), bounds.x, bounds.y, bounds.width, bounds.height);
		else if(state==1&&currentWidth<3*bounds.width/2){//如果已被吃，则消失，做扩大消失的效果
			screen.getBatch().setColor(1,1,1,alpha);//设置透明度
			alpha-=0.1;
			currentWidth+=bounds.width*0.1;
			currentHeight+=bounds.height*0.1;
			screen.drawRegionSized(region,
					bounds.x+bounds.width/2-currentWidth/2,
					bounds.y+bounds.height/2-currentHeight/2,
					currentWidth, currentHeight);
			screen.getBatch().setColor(1,1,1,1);
		}
	} 
	
	//随机位置
	public void reset(int x,int y) {
		// Size is not rescaled here; bounds keep the scaled size from the constructor.
		float width=bounds.width; 
		// x and y are used without ScreenScale, unlike in the constructor, while the width keeps
		// its scaled value.
		if(x<width) x+=width;
		bounds.x=x-width;
		bounds.y=y;
		alpha=1;
		currentWidth=bounds.width;
		currentHeight=bounds.height;
		state=0;
	}
	
	public boolean collide(Baby baby,Bottle bottle){
		boolean res=false;
		// While the bottle is full the drop is not collected and stays in state 0, so a later
		// overlap can still count.
		if(bottle.milkLevel!=10&&//奶瓶未满才能吃
				bounds.overlaps(baby.bounds)&&state==0){
			state=1;
			bottle.milkLevel++;
			res=true;
		}
		return res;
	}

	public void setCollected() {
		state=1;
	}
}
