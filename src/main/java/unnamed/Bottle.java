/*
 * Models the bottle that slides side to side at a fixed height and serves as the bounce platform.
 * draw moves it, reversing velocity at either edge, and then paints three layers: the background,
 * a milk column milkLevel steps tall, and the empty bottle outline on top. Baby.bounceOff lowers
 * milkLevel and Milk.collide raises it.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Bottle {
	public Rectangle bounds;//角色的边界
	public Vector2 velocity=new Vector2(80,0);//移动速度
	public Vector2 position=new Vector2();//角色的位置,以左下角为锚点
	public Rectangle hitBox=new Rectangle();//碰撞区域
	private GameScreen screen;
	private float maxX;//移动的最大横坐标
	private TextureRegion emptyRegion,bgRegion,milkRegion;
	
	//奶瓶中奶的格数
	public int milkLevel=10;
	private float milkWidth;//纹理的实际宽度
	private float milkHeight=0;//每格奶的高度
	
	public Bottle(GameScreen screen,float x,int y){
		loadRegions();
		bounds=new Rectangle(x-emptyRegion.getRegionWidth()/2,y,emptyRegion.getRegionWidth(),emptyRegion.getRegionHeight());
		this.screen=screen;
		position.x=x-emptyRegion.getRegionWidth()/2;
		position.y=y;
		ScreenScale.scaleRectangle(bounds);
		ScreenScale.scaleVector(position);
		ScreenScale.scaleVector(velocity);
		maxX = ScreenScale.scaleHorizontal(this.screen.designWidth - emptyRegion.getRegionWidth()); 
		milkWidth=ScreenScale.scaleHorizontal(milkRegion.getRegionWidth());
		milkHeight=ScreenScale.scaleHorizontal(12.3f);
		hitBox.width=bounds.width;
		hitBox.height=bounds.height/2-ScreenScale.scaleHorizontal(20);
	}
	
	//移动
	private void move(float deltaTime,float tiltX,float tiltY){
		// Reversing instead of clamping lets the position pass the edge by up to one frame's step
		// before it heads back.
		if(position.x<0){
			velocity.x=-velocity.x;
		}else if(position.x>maxX) {
			velocity.x=-velocity.x;
		}
		position.add(velocity.x*deltaTime,0);
		bounds.setX(position.x);
		bounds.setY(position.y);
		hitBox.x=bounds.x;
		hitBox.y=bounds.y+bounds.height/2+ScreenScale.scaleHorizontal(10);
	}
	
	public void loadRegions() {
		emptyRegion=Assets.getAtlasRegion("game", "gameBottleNull");
		bgRegion=Assets.getAtlasRegion("game", "gameBottleBg");
		milkRegion=Assets.getAtlasRegion("game", "gameBottleMilk");
	}

	public void draw(float deltaTime,float tiltX,float tiltY){
		move(deltaTime,tiltX,tiltY);
		screen.drawRegionIn(bgRegion, bounds);
		// Column height is the per-level height times milkLevel, so a full bottle of 10 is ten
		// steps tall and an empty one has zero height.
		screen.drawRegionSized(milkRegion, bounds.x+1, bounds.y, milkWidth,milkHeight*milkLevel);
		screen.drawRegionIn(emptyRegion, bounds);
	}
}
