/*
 * Holds one moving post made of three stacked obstacle segments. It builds six fixed patterns,
 * each with one shaped segment (square or round) in one of the three slots and plain segments in
 * the other two, and shows one pattern picked at random. GameScreen calls movePoteau every frame.
 * Once the post has fully left the left edge, it picks a new pattern at the right edge, re-enables
 * scoring and raises the shared speed.
 */
package com.me.formz02;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.Random;

public class Poteau {
	
	private Obstacle[] tabOb1;
	private Obstacle[] tabOb2;
	private Obstacle[] tabOb3;
	private Obstacle[] tabOb4;
	private Obstacle[] tabOb5;
	private Obstacle[] tabOb6;

	private float h,l,bas,m;
	
	private Random rand;
	private int ind;
	
	private ArrayList<Obstacle[]> obstacles;
	
	private Obstacle[] poteau;
	

	
	
	public Poteau(float x){
		tabOb1= new Obstacle[3];
		tabOb2= new Obstacle[3];
		tabOb3= new Obstacle[3];
		tabOb4=new Obstacle[3];
		tabOb5= new Obstacle[3];
		tabOb6= new Obstacle[3];
		
		
		h=Gdx.graphics.getHeight();
		l=Gdx.graphics.getWidth();
		bas=h/9;
		// Same band layout as GameScreen: segment k sits at y = (k+1)*m with height m.
		m=(h-bas)/4;

		rand =new Random();
		ind= rand.nextInt(6);
		
		obstacles=new ArrayList<Obstacle[]>();
		 // poteau 1
		tabOb1[0]= new Obstacle(x, m, l/15/2, m, Assets.obstacle_carre,1);
		tabOb1[1]= new Obstacle(x, m*2, l/15/2, m, Assets.obstacle_uni,0);
		tabOb1[2]= new Obstacle(x, m*3, l/15/2, m, Assets.obstacle_uni,0);
		obstacles.add(tabOb1);
		 // poteau 2
		tabOb2[0]= new Obstacle(x, m, l/15/2, m, Assets.obstacle_uni,0);
		tabOb2[1]= new Obstacle(x, m*2, l/15/2, m, Assets.obstacle_carre,1);
		tabOb2[2]= new Obstacle(x, m*3, l/15/2, m, Assets.obstacle_uni,0);
		obstacles.add(tabOb2);
		 // poteau 3
		tabOb3[0]= new Obstacle(x, m, l/15/2, m, Assets.obstacle_uni,0);
		tabOb3[1]= new Obstacle(x, m*2, l/15/2, m, Assets.obstacle_uni,0);
		tabOb3[2]= new Obstacle(x, m*3, l/15/2, m, Assets.obstacle_carre,1);
		obstacles.add(tabOb3);
		 // poteau 4
		tabOb4[0]= new Obstacle(x, m, l/15/2, m, Assets.obstacle_rond,2);
		tabOb4[1]= new Obstacle(x, m*2, l/15/2, m, Assets.obstacle_uni,0);
		tabOb4[2]= new Obstacle(x, m*3, l/15/2, m, Assets.obstacle_uni,0);
		obstacles.add(tabOb4);
		// poteau 5
		tabOb5[0]= new Obstacle(x, m, l/15/2, m, Assets.obstacle_uni,0);
		tabOb5[1]= new Obstacle(x, m*2, l/15/2, m, Assets.obstacle_rond,2);
		tabOb5[2]= new Obstacle(x, m*3, l/15/2, m, Assets.obstacle_uni,0);
		obstacles.add(tabOb5);
		// poteau 6
		tabOb6[0]= new Obstacle(x, m, l/15/2, m, Assets.obstacle_uni,0);
		tabOb6[1]= new Obstacle(x, m*2, l/15/2, m, Assets.obstacle_uni,0);
		tabOb6[2]= new Obstacle(x, m*3, l/15/2, m, Assets.obstacle_rond,2);
		obstacles.add(tabOb6);
		
		// Each pattern keeps its own Obstacle objects, so a pattern that is not shown keeps its
		// old x until it is picked again.
		poteau= obstacles.get(ind);
	}
	
	
	
	 public Obstacle[] getPoteau() {
		return poteau;
	 }
	 
      
      public void nextPoteau(){
    	  ind= rand.nextInt(6);
    	  poteau=obstacles.get(ind);
    	  // Places the new pattern l/30 past the right edge, for example at x = 1280 + 42.7 on a
    	  // screen 1280 wide.
    	  poteau[0].setX(l+l/15/2);
    	  poteau[1].setX(l+l/15/2);
    	  poteau[2].setX(l+l/15/2);
      }
     
	
     public void movePoteau(float move){
    	 // A post is recycled, not moved, once its x would fall below -l/30. For that frame it
    	 // appears at the right edge.
    	 if(move<0-l/15/2){
    		 nextPoteau();
    		 GameScreen.addscore=true;
    		 //augmentation de la vitesse
    		 if(GameScreen.speed<l/100){
    			 // Each recycle adds l/11250 while speed is below l/100. Starting from l/300, the
    			 // cap is reached after 75 recycles.
    			 GameScreen.speed=(float) ((GameScreen.speed)+((l/300)/37.5));
    			 //speed jusqu'à la limite l/100
    		 }
    	 }else{
    		 poteau[0].setX(move);
    		 poteau[1].setX(move);
    		 poteau[2].setX(move);
    	 }
     }
     
     public float getX(){
       	// All three segments always share one x, so slot 0 stands for the whole post.
       	return poteau[0].getX();
     }
     
     public int getObstacleNumber(int ind){
    	 return poteau[ind].getNum();
     }
     
     public Obstacle getObstacle(int ind){
    	 return poteau[ind];
     }
}
