/*
 * Models the player character as a falling body whose velocity, position and gravity are given in
 * design units and converted to screen units once in the constructor. Each frame, draw calls move,
 * which clamps the body to the screen edges, derives horizontal speed from tilt and applies
 * gravity. move then realigns the bounds and the head and foot boxes. The frame drawn depends on
 * the sign of vertical velocity. bounceOff is tested against a Bottle to start each new jump,
 * while Fruit and Milk test their own overlaps against headBox and bounds.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Baby {
	private GameScreen screen;
	public Vector2 velocity=new Vector2(0,-150);
	private	Vector2 position=new Vector2();//角色位置，以左下角为锚点
	private Vector2 gravity=new Vector2(0,-135);
	private float maxX;//移动的最大横坐标
	
	public Rectangle bounds;//角色的边界，宽度所有区域相等
	public Rectangle headBox=new Rectangle();//头部的碰撞区域
	public Rectangle footBox=new Rectangle();//脚的碰撞区域
	private float horizontalSpeed=ScreenScale.scaleVertical(30);//倾斜时水平方向移动的速度基准
	
	public int eatenCount;//吃奖品的个数
	private Vector2 hitOffset=new Vector2();
	
	private float jumpSpeed=650;//弹跳速度
	private TextureRegion[] frames=new TextureRegion[2];
	//0是弹起时的资源,1是下落时的资源  
	public Baby(GameScreen screen,float x,float y){
		loadFrames();
		bounds=new Rectangle(x,y,frames[0].getRegionWidth(),frames[0].getRegionHeight());
		this.screen=screen;
		position.x=x-frames[1].getRegionWidth()/2;
		position.y=y;
		maxX=this.screen.width-ScreenScale.scaleHorizontal(frames[0].getRegionWidth());
		headBox.width=bounds.width-ScreenScale.scaleHorizontal(40);
		headBox.height=bounds.height/2-ScreenScale.scaleHorizontal(20);
		footBox.width=bounds.width-ScreenScale.scaleHorizontal(90);
		footBox.height=bounds.height/4;
		ScreenScale.scaleRectangle(bounds);
		ScreenScale.scaleVector(velocity);
		ScreenScale.scaleVector(position);
		ScreenScale.scaleVector(gravity);
		ScreenScale.scaleRectangle(footBox);
		ScreenScale.scaleRectangle(headBox);
	}
	
	 //重力
	private void move(float deltaTime,float tiltX,float tiltY){
		//按照手机倾斜的角度来设置角色运动的水平速度
		if(position.x<0){
			position.x=0;
			tiltX=0;//往前撞出界面停止运动
		}else if(position.x>maxX) {
			position.x=maxX;
			tiltX=0;//往前撞出界面停止运动
		}
		//键盘情况，tilt有值，直接采用，否则得到tiltX
		if(tiltX==0) tiltX=velocity.x/horizontalSpeed; 
		//根据屏幕大小设置水平速度
		velocity.x=horizontalSpeed*tiltX;  
		if(velocity.y>0&&velocity.y<ScreenScale.scaleVertical(150)){
			velocity.y=ScreenScale.scaleVertical(-150);//上升速度过慢时直接改为下落
		}
		velocity.add(0,gravity.y*deltaTime);
		position.add(velocity.x*deltaTime,velocity.y*deltaTime);
		bounds.setX(position.x);
		bounds.setY(position.y);
		headBox.x=bounds.x+ScreenScale.scaleHorizontal(20);
		headBox.y=bounds.y+bounds.height/2;
		footBox.x=bounds.x+ScreenScale.scaleHorizontal(45);
		footBox.y=bounds.y+ScreenScale.scaleHorizontal(20);
	}
	
	public void loadFrames() {
		frames[0]=Assets.getAtlasRegion("game", "gameBabyJump");
		frames[1]=Assets.getAtlasRegion("game","gameBabyDown");
	}

	public void draw(float deltaTime,float tiltX,float tiltY){
		move(deltaTime,tiltX,tiltY);
		if(velocity.y<0){//根据速度的情况绘制图片 
			screen.drawRegionIn(frames[1], bounds);
		}
		else{ 
			screen.drawRegionIn(frames[0], bounds);
		}
	}
	
	//与奶瓶碰撞后反弹
	public boolean bounceOff(Bottle bottle){
		boolean res=false;
		if(bottle.milkLevel==0) return false;
		// A bounce happens only while falling, so the foot box still overlapping the bottle on the
		// way up does not trigger again.
		if(footBox.overlaps(bottle.hitBox)&&velocity.y<0){
			hitOffset.x=bounds.x+bounds.width-(bottle.bounds.x+bottle.bounds.width);
			hitOffset.y=bounds.y+bounds.height-(bottle.bounds.y+bottle.bounds.height);
			velocity.y=ScreenScale.scaleVertical(jumpSpeed);
			// Horizontal speed follows the ratio of the right-edge offset to the top-edge offset.
			// For example, offsets of 30 and 60 give half the jump speed, which the next check
			// then caps at 200 in either direction.
			velocity.x=velocity.y*hitOffset.x/hitOffset.y;
			if(Math.abs(velocity.x)>200){
				velocity.x=200*(velocity.x/Math.abs(velocity.x));
			}
			// Each bounce uses one milk level, and at zero the earlier check stops the bottle from
			// bouncing the character.
			bottle.milkLevel--;
			res=true;
		}	
		return res;
	}
	
	//增加弹跳速度
	public void increaseJump(){
		// Adds 10 in design units; the value is scaled afresh at every bounce, so the increase
		// applies from the next jump on.
		jumpSpeed+=10;
	}
}
