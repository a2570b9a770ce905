/*
 * Scrolls a row or column of equal-size tiles inside a fixed viewport by moving one child scroll
 * layer along a single axis. Tiles are appended with p_addTile, which places each one by index and
 * recomputes the limits that p_setScrollPosition clamps to and that drive arrow visibility.
 * p_receiveInput is polled for touch input: it follows a touch from press to release, drags the
 * layer, and on release either starts a decelerating fling through the shared m_friction action or
 * reports a tapped tile to the callback. When a fling ends, p_onActionComplete refreshes the
 * arrows.
 */
package com.calrirex.clues;

//Allows scrolling on horizontal and vertical directions.
//@todo No support for tile size change.
class c_Carousel extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	/**
	 * The scroll layer starts at the origin with anchor 0,0, so its position equals the scroll
	 * offset. Friction starts with zero acceleration and reports completion back here. The fling
	 * speed threshold is 5% of the screen diagonal, about 110 on a 1920x1080 device.
	 */
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_isVertical){
		super.m_Node2d_new();
		m_isVertical=t_isVertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_scrollLayer=new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(.0f,.0f);
		m_scrollLayer.p_setPosition(.0f,.0f);
		p_addChild(m_scrollLayer);
		m_friction=new c_AccelerateAction().m_AccelerateAction_new(.0f,.0f,(this));
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Scroll positions run from a negative back limit up to the forward limit. For example, width
	 * 600 with five 200-wide tiles and no extension gives a back limit of 600-1000 = -400. With
	 * only two tiles the result, 200, exceeds the forward limit and is clamped to it, leaving no
	 * scroll range.
	 */
	public final void p_updateScrollLimits(float t_referenceTileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-t_referenceTileSize*((float)(m_tiles.p_Size()))-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-t_referenceTileSize*((float)(m_tiles.p_Size()))-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	/**
	 * Offsets use the new tile's own size times the current count, so tiles of different sizes
	 * would overlap or leave gaps. The limits are recomputed after every add.
	 */
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(0,0);
		if(m_isVertical){
			t_tile.p_setPosition(0,t_tile.p_height()*((float)(m_tiles.p_Size())));
		}else{
			t_tile.p_setPosition(t_tile.p_width()*((float)(m_tiles.p_Size())),0);
		}
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows once the layer has moved off its starting limit, and the forward arrow
	 * shows while content remains beyond the back limit. A null arrow is skipped.
	 */
	public final void p_setArrowVisibility(float t_scrollPosition){
		//Update back arrow.
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_scrollPosition<m_forwardScrollLimit);
		}
		//Update forward arrow.
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_scrollPosition>m_backScrollLimit);
		}
	}
	/**
	 * Every drag step passes through here, so the layer stays within the limits and the arrows
	 * track each step.
	 */
	public final void p_setScrollPosition(float t_position){
		float t_pos=bb_math.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_pos);
		}else{
			m_scrollLayer.p_setPosition(t_pos,m_scrollLayer.p_y());
		}
		//Update arrow visibility.
		p_setArrowVisibility(t_pos);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
	}
	/*
	Input
	*/
	//Tap detection
	boolean m_hadTouch=false;
	/**
	 * The down values hold the press point and time. The last and prev values hold the two most
	 * recent drag samples, which are used to estimate the release speed.
	 */
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	/**
	 * Returns true when the touch is consumed: a press inside the bounds, each frame of an active
	 * drag, or a tap that hits a tile. A press outside the bounds returns false and starts
	 * nothing.
	 */
	public final boolean p_receiveInput(){
		if(p_visible() && m_enabled){
			//Get touch coordinates.
			float t_touchX=bb_input.g_TouchX(0);
			float t_touchY=bb_input.g_TouchY(0);
			/*
			Touch down
			*/
			if(bb_input.g_TouchHit(0)!=0){
				//Returns true only if it gets the touch break down event event if the screen has been previously touched.
				if(!p_containsPoint(t_touchX,t_touchY)){
					return false;
				}
				m_hadTouch=true;
				m_downX=t_touchX;
				m_downY=t_touchY;
				m_downMs=bb_app.g_Millisecs();
				m_lastDownX=m_downX;
				m_lastDownY=m_downY;
				m_prevDownX=m_downX;
				m_prevDownY=m_downY;
				m_lastDownMs=m_downMs;
				m_prevDownMs=m_downMs;
				m_moveDetected=false;
				//Remove movement.
				m_scrollLayer.p_removeAction(m_friction);
				if(m_isVertical){
					m_scrollLayerPos=m_scrollLayer.p_y();
				}else{
					m_scrollLayerPos=m_scrollLayer.p_x();
				}
				return true;
			}
			/*
			Touch move and up
			*/
			if(m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					//Detect move.
					float t_distX=t_touchX-m_downX;
					float t_distY=t_touchY-m_downY;
					// Only movement along the scrolling axis counts. Once the global scroll
					// threshold is crossed, the gesture stays a drag until release, which rules
					// out a tap.
					if(!m_moveDetected && (!m_isVertical && bb_math.g_Abs2(t_distX)>bb_director.g_scrollThreshold || m_isVertical && bb_math.g_Abs2(t_distY)>bb_director.g_scrollThreshold)){
						m_moveDetected=true;
					}
					//Move scroll layer.
					if(m_moveDetected){
						if(m_isVertical){
							p_setScrollPosition(m_scrollLayerPos+t_distY);
							m_prevDownY=m_lastDownY;
							m_prevDownMs=m_lastDownMs;
							m_lastDownY=t_touchY;
							m_lastDownMs=bb_app.g_Millisecs();
						}else{
							p_setScrollPosition(m_scrollLayerPos+t_distX);
							m_prevDownX=m_lastDownX;
							m_prevDownMs=m_lastDownMs;
							m_lastDownX=t_touchX;
							m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					return m_moveDetected;
				}else{
					if(m_moveDetected){
						//Set friction.
						float t_timeOnScreen=(float)(bb_app.g_Millisecs()-m_downMs)/1000.0f;
						float t_prevTimeOnScreen=(float)(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
						if(m_isVertical){
							// Speed is measured from the sample before the last one, over the time
							// since that sample, so a finger that stops before lifting gives a low
							// speed and no fling.
							float t_speed=bb_math.g_Abs2(t_touchY-m_prevDownY)/t_prevTimeOnScreen;
							if(t_speed>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=.0f;
								// The fling starts at the average speed of the whole gesture, and
								// friction brings it to zero over m_slowdownTime. For example,
								// dragging 300 in 0.5 s gives a speed of 600 and an acceleration
								// of -400, which stops the layer after 1.5 s.
								m_scrollLayer.m_speed.m_y=(t_touchY-m_downY)/t_timeOnScreen;
								//Set friction vertically.
								m_friction.p_init4(.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
								//Limits
								float t_lowSpeedY=-2000000.0f;
								// Speed bounds keep the speed from crossing zero, so friction
								// stops the layer instead of reversing it. Position bounds keep
								// the moving axis inside the scroll limits.
								if(m_scrollLayer.m_speed.m_y>.0){
									t_lowSpeedY=.0f;
								}
								float t_highSpeedY=2000000.0f;
								if(m_scrollLayer.m_speed.m_y<=.0){
									t_highSpeedY=.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f,t_lowSpeedY,2000000.0f,t_highSpeedY);
								m_friction.p_setPositionBounds(-2000000.0f,m_backScrollLimit,2000000.0f,m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						}else{
							float t_speed=bb_math.g_Abs2(t_touchX-m_prevDownX)/t_prevTimeOnScreen;
							if(t_speed>m_speedThreshold){
								m_scrollLayer.m_speed.m_x=(t_touchX-m_downX)/t_timeOnScreen;
								m_scrollLayer.m_speed.m_y=.0f;
								//Set friction horizontally.
								m_friction.p_init4(-m_scrollLayer.m_speed.m_x/m_slowdownTime,.0f);
								//Limits
								float t_lowSpeedX=-2000000.0f;
								if(m_scrollLayer.m_speed.m_x>.0){
									t_lowSpeedX=.0f;
								}
								float t_highSpeedX=2000000.0f;
								if(m_scrollLayer.m_speed.m_x<=.0){
									t_highSpeedX=.0f;
								}
								m_friction.p_setSpeedBounds(t_lowSpeedX,-2000000.0f,t_highSpeedX,2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit,-2000000.0f,m_forwardScrollLimit,2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					}else{
						//Detect if a tile is tapped.
						if(p_containsPoint(m_downX,m_downY)){
							for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
								c_Node2d t_tile=m_tiles.p_Get2(t_i);
								if(t_tile.p_containsPoint(t_touchX,t_touchY)){
									p_returnTileTap(t_tile,t_touchX,t_touchY);
									m_hadTouch=false;
									return true;
								}
							}
						}
					}
					m_hadTouch=false;
				}
			}
			return false;
		}else{
			return false;
		}
	}
	/*
	Callback
	*/
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_returner){
		//Update arrow visibility.
		float t_pos=m_scrollLayer.p_x();
		if(m_isVertical){
			t_pos=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_pos);
	}
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList4 m_tiles=(new c_ArrayList4()).m_ArrayList_new();
	//This is added to the extreme left and right tiles.
	float m_scrollLimitExtension=.0f;
	//Used for arrows:
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	/**
	 * When false, p_receiveInput ignores every touch.
	 */
	boolean m_enabled=true;
	/**
	 * Layer position at press time; drag offsets are added to it.
	 */
	float m_scrollLayerPos=.0f;
	/**
	 * Seconds a fling takes to slow to a stop.
	 */
	float m_slowdownTime=1.50f;
}
