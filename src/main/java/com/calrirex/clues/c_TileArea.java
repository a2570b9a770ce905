/*
 * Shows a 4x5 grid of letter tiles below a pulsing help button, fills empty cells from m_pool, and
 * shuffles tiles through a chain of flip animations. p_collapseSelected is the main entry: it
 * settles which tiles are selected, hides them, refills from the pool, then calls
 * p_shuffleSyllables, which locks input through m_isLocked. Each swap starts a flip whose
 * ScaleAction completions come back through p_onActionComplete, which swaps tile contents and
 * starts the next swap until m_shuffleMovesLeft runs out, then unlocks or calls
 * p_onRefillComplete. Throughout, tile status 2 marks a hidden, empty cell.
 */
package com.calrirex.clues;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	float m_stdHelpButtonSize=0;
	c_Sprite m_helpButton=null;
	float m_tileHeight=.0f;
	float m_tileWidth=.0f;
	c_Tile[][] m_tiles=new c_Tile[0][];
	c_TimerAction m_pulseTimer=null;
	c_ScaleAction m_pulseAction=null;
	c_StringArrayList m_pool=(new c_StringArrayList()).m_StringArrayList_new();
	
	/**
	 * Gives the centre of a row in the tile array's local space; with m_tileHeight=60, row 2 gives
	 * 30+120=150.
	 */
	public float p_getTileY(int row){
		return m_tileHeight*0.5f+(float)(row)*m_tileHeight;
	}
	
	public float p_getTileX(int col){
		return m_tileWidth*0.5f+(float)(col)*m_tileWidth;
	}
	
	public c_TileArea m_TileArea_new(float w,float h,float margin){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_stdHelpButtonSize=p_height()*0.25f;
		m_helpButton=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_helpButton.p_resizeBy2(m_stdHelpButtonSize/m_helpButton.p_height(),true,true);
		m_helpButton.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		m_helpButton.p_setPosition(p_width()*0.5f,m_stdHelpButtonSize*0.5f+margin);
		p_addChild(m_helpButton);
		c_Label tmpLabel=new c_Label().m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		tmpLabel.p_resizeBy2(m_helpButton.p_height()*0.9f/tmpLabel.p_height(),true,true);
		tmpLabel.p_setPosition(m_helpButton.p_width()*0.53f,m_helpButton.p_height()*0.55f);
		m_helpButton.p_addChild(tmpLabel);
		float columnWidth=w/5.0f;
		// h is reused as the row height left for four rows after the help button and three
		// margins; tiles keep a 1.4 width-to-height ratio and are limited by whichever is tighter,
		// row height or a fifth of w.
		h=(p_height()-3.0f*margin-m_stdHelpButtonSize)/4.0f;
		// Example: w=500 gives columnWidth=100; with h=60 the height limit 84 is smaller, so tiles
		// are 84x60.
		if(columnWidth>h*1.4f){
			m_tileHeight=h;
			m_tileWidth=m_tileHeight*1.4f;
		}else{
			m_tileWidth=columnWidth;
			m_tileHeight=m_tileWidth/1.4f;
		}
		c_Node2d tileArray=new c_Node2d().m_Node2d_new();
		tileArray.p_setSize(m_tileWidth*5.0f,m_tileHeight*4.0f,true,true);
		// The grid is centred using h, the row-height limit, not m_tileHeight, so when width is
		// the limit it sits in the middle of the space reserved for four full rows.
		tileArray.p_setPosition(p_width()*0.5f,m_helpButton.p_bottom()+margin+h*4.0f*0.5f);
		p_addChild(tileArray);
		// Each cell gets a grey dot added at z -1 under it and a hidden tile with status 2, so the
		// grid starts empty until p_addLetters2 fills it.
		m_tiles=(c_ArrayUtil.m_createArray(4,5));
		for(int i=0;i < 4;i=i+1){
			float y=p_getTileY(i);
			for(int j=0;j < 5;j=j+1){
				float x=p_getTileX(j);
				m_tiles[i][j]=(new c_Tile().m_Tile_new(m_tileWidth,m_tileHeight));
				m_tiles[i][j].p_setStatus(2);
				m_tiles[i][j].p_visible2(false);
				c_Sprite s=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
				s.p_setSize(m_tileHeight*0.2f,m_tileHeight*0.2f,true,true);
				s.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
				s.p_setPosition(x,y);
				tileArray.p_addChild2(s,-1);
				m_tiles[i][j].p_setPosition(x,y);
				tileArray.p_addChild(m_tiles[i][j]);
			}
		}
		// This repeating timer reports to p_onActionComplete every 10000 units of summed dt, to
		// pulse the help button.
		m_pulseTimer=(new c_TimerAction().m_TimerAction_new(10000,0,this,true));
		p_addAction(m_pulseTimer);
		m_pulseAction=(new c_ScaleAction().m_ScaleAction_new(m_helpButton,1.0f,250,null,0));
		return this;
	}
	
	public c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	/**
	 * Counts status-2 cells; this and p_getVisibleCount always sum to 20.
	 */
	public int p_getEmptyCount(){
		int out=0;
		for(int i=0;i < 4;i=i+1){
			for(int j=0;j < 5;j=j+1){
				if(m_tiles[i][j].m_status==2){
					out+=1;
				}
			}
		}
		return out;
	}
	
	// Scans the grid from a random start cell, wrapping around, for a tile matching the requested state
	public c_PointInt p_getRandomTilePos(boolean boolVisible,boolean ifIdle){
		int row=(int)(bb_random.g_Rnd3(4.0f));
		int startRow=row;
		do{
			int col=(int)(bb_random.g_Rnd3(5.0f));
			int startCol=col;
			do{
				// With ifIdle true, tiles already flipping or flipped in this shuffle are skipped,
				// which keeps a tile from being swapped twice.
				if(m_tiles[row][col].p_visible()==boolVisible && (!ifIdle || !m_tiles[row][col].m_isMoving && !m_tiles[row][col].m_hasMoved)){
					return new c_PointInt().m_PointInt_new2(col,row);
				}
				col=col+1;
				col=bb_utilities.g_wrapNumber(col,0,4);
			}while(!(col==startCol));
			row=row+1;
			row=bb_utilities.g_wrapNumber(row,0,3);
		}while(!(row==startRow));
		return null;
	}
	
	public boolean p_addLetters(String ss){
		c_PointInt p=p_getRandomTilePos(false,false);
		if(p!=null){
			m_tiles[p.m_y][p.m_x].p_setLetters(ss);
			m_tiles[p.m_y][p.m_x].p_visible2(true);
			m_tiles[p.m_y][p.m_x].p_setStatus(0);
			return true;
		}
		return false;
	}
	
	public void p_addLetters2(){
		// Takes at most one pooled word per empty cell; for example, 3 empty cells and 5 pooled
		// words take 3 and leave 2 in the pool.
		int m=bb_math.g_Min(p_getEmptyCount(),m_pool.p_Size());
		c_StringArrayList tmp=(new c_StringArrayList()).m_StringArrayList_new();
		for(int i=0;i < m;i=i+1){
			c_StringObject s=m_pool.p_RemoveFirst();
			tmp.p_Add7(s);
		}
		boolean b=true;
		while(b && tmp.p_Size()>0){
			b=false;
			int n=(int)(bb_random.g_Rnd3((float)(tmp.p_Size())));
			String word=tmp.p_Get2(n).p_ToString();
			if(p_addLetters(word)){
				tmp.p_RemoveAt(n);
				b=true;
			}
		}
	}
	
	/**
	 * A status-1 tile stays selected when its letters are still in newSelection, and that string
	 * is removed from the list; other status-1 tiles drop back to 0. The returned list holds only
	 * strings not yet marked.
	 */
	public c_StringArrayList p_reconcileSelected(c_StringArrayList newSelection){
		for(int i=0;i < 4;i=i+1){
			for(int j=0;j < 5;j=j+1){
				if(m_tiles[i][j].p_visible() && m_tiles[i][j].m_status==1){
					if(newSelection.p_ContainsString(m_tiles[i][j].m_letters)){
						newSelection.p_RemoveString(m_tiles[i][j].m_letters);
					}else{
						m_tiles[i][j].p_setStatus(0);
					}
				}
			}
		}
		return newSelection;
	}
	
	public void p_setTileStatus(c_StringArrayList sl,int newStatus){
		c_StringArrayList selection=(new c_StringArrayList()).m_StringArrayList_new();
		selection.p_AddAll(sl);
		for(int i=0;i < 4;i=i+1){
			for(int j=0;j < 5;j=j+1){
				if(m_tiles[i][j].m_status!=2){
					selection=m_tiles[i][j].p_setStatusIfMatches(selection,newStatus);
				}
			}
		}
	}
	
	public void p_removeSelected(){
		for(int i=0;i < 4;i=i+1){
			for(int j=0;j < 5;j=j+1){
				if(m_tiles[i][j].p_visible()){
					if(m_tiles[i][j].m_status==1){
						m_tiles[i][j].p_setStatus(2);
						m_tiles[i][j].p_visible2(false);
					}
				}
			}
		}
	}
	
	public int p_getVisibleCount(){
		int out=0;
		for(int i=0;i < 4;i=i+1){
			for(int j=0;j < 5;j=j+1){
				if(m_tiles[i][j].m_status!=2){
					out+=1;
				}
			}
		}
		return out;
	}
	
	/**
	 * Set while a collapse or shuffle runs, so p_receiveInput ignores touches until the swap chain
	 * ends.
	 */
	boolean m_isLocked=false;
	boolean m_animatedHelpButton=true;
	int m_shuffleMovesLeft=0;
	boolean m_refillAfterShuffle=false;
	
	public boolean p_swapTwoTiles(){
		if(m_shuffleMovesLeft<=0){
			return false;
		}else{
			// t1 is marked moving before the second search, so the idle-only search cannot return
			// the same tile.
			c_PointInt p1=p_getRandomTilePos(true,true);
			if(p1==null){
				return false;
			}
			c_Tile t1=m_tiles[p1.m_y][p1.m_x];
			t1.m_isMoving=true;
			c_PointInt p2=p_getRandomTilePos(true,true);
			if(p2==null){
				return false;
			}
			c_Tile t2=m_tiles[p2.m_y][p2.m_x];
			t2.m_isMoving=true;
			// Only t1 gets this area as its callback, so each swap reports back once; t1 carries
			// t2 in m_swappedWith for the content swap.
			m_shuffleMovesLeft-=1;
			t1.m_swappedWith=t2;
			t1.p_startFlip(true,this);
			t2.p_startFlip(false,null);
		}
		return true;
	}
	
	public void p_onRefillComplete(){
		m_animatedHelpButton=true;
		bb_std_lang.as(c_WordScene.class, p_scene()).m_wordArea.p_onTilesReplenished();
		m_isLocked=false;
	}
	
	public void p_shuffleSyllables(int nCells,boolean refillAtEnd){
		m_isLocked=true;
		m_shuffleMovesLeft=nCells;
		m_refillAfterShuffle=refillAtEnd;
		for(int i=0;i < 4;i=i+1){
			for(int j=0;j < 5;j=j+1){
				m_tiles[i][j].m_hasMoved=false;
				m_tiles[i][j].m_isMoving=false;
			}
		}
		c_Tile.m_isShuffleSoundEnabled=!refillAtEnd;
		// If no first swap can start (nCells 0 or fewer than two idle visible tiles), the
		// end-of-shuffle step runs at once, so the area is not left locked.
		if(p_swapTwoTiles()){
			return;
		}else{
			if(refillAtEnd){
				p_onRefillComplete();
			}else{
				m_isLocked=false;
			}
		}
	}
	
	public void p_collapseSelected(c_StringArrayList selectedSyllables){
		m_isLocked=true;
		m_animatedHelpButton=false;
		c_StringArrayList selection=(new c_StringArrayList()).m_StringArrayList_new();
		selection.p_AddAll(selectedSyllables);
		selection=p_reconcileSelected(selection);
		if(selection.p_Size()>0){
			p_setTileStatus(selection,1);
		}
		p_removeSelected();
		p_addLetters2();
		// One swap per three remaining tiles, with at least one: 20 tiles give 6 swaps and 2 tiles
		// give 1.
		p_shuffleSyllables(bb_math.g_Max(p_getVisibleCount()/3,1),true);
	}
	
	public boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_helpButton.p_visible()){
				if(m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					bb_std_lang.as(c_WordScene.class, p_scene()).m_helpDialog.p_show(true);
					return true;
				}
			}
			for(int i=0;i < 4;i=i+1){
				for(int j=0;j < 5;j=j+1){
					if(m_tiles[i][j].m_status!=2){
						if(m_tiles[i][j].p_receiveInput()){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public void p_onActionComplete(c_Action a,c_Node2d target){
		if(a==(m_pulseTimer) && m_animatedHelpButton){
			// Shrinks the button to a fifth of its standard width, then re-arms m_pulseAction; it
			// is attached only if not already present, so timer ticks don't stack copies.
			m_helpButton.p_resizeBy2(m_stdHelpButtonSize*0.2f/m_helpButton.p_width(),true,true);
			m_pulseAction.p_init3(m_helpButton,5,250,null,23);
			if(!m_helpButton.p_hasAction(m_pulseAction)){
				m_helpButton.p_addAction(m_pulseAction);
			}
		}else{
			// Flip completions arrive as ScaleActions on t1. The shrinking half swaps contents
			// with the partner once and clears the link; the expanding half starts the next swap,
			// or ends the shuffle the same way p_shuffleSyllables does.
			if(bb_std_lang.as(c_ScaleAction.class, a)!=null && bb_std_lang.as(c_Tile.class, target)!=null){
				c_Tile tmpTile=bb_std_lang.as(c_Tile.class, target);
				if(tmpTile.m_isExpanding){
					if(!p_swapTwoTiles()){
						if(m_refillAfterShuffle){
							p_onRefillComplete();
						}else{
							m_isLocked=false;
						}
					}
				}else{
					if(tmpTile.m_swappedWith!=null){
						tmpTile.p_swapContentWith(tmpTile.m_swappedWith);
						tmpTile.m_swappedWith=null;
					}
				}
			}
		}
	}
}
