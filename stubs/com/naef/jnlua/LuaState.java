// Stand-in for JNLua's LuaState: a stack of LuaJ values with JNLua's index rules, run by LuaJ.
package com.naef.jnlua;

import java.util.ArrayList;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaState {
	public static final int REGISTRYINDEX = -10000;

	private final Globals globals = JsePlatform.standardGlobals();
	private final LuaTable registry = new LuaTable();
	private final List<LuaValue> stack = new ArrayList<LuaValue>();
	private int base;
	private int lastRef;

	/**
	 * The registry here is a private table of this stub, not Lua's own registry, which JNLua's
	 * REGISTRYINDEX reaches.
	 */
	private LuaValue get(int index) {
		if (index == REGISTRYINDEX) {
			return registry;
		}
		int i = index > 0 ? base + index - 1 : stack.size() + index;
		return i >= base && i < stack.size() ? stack.get(i) : LuaValue.NIL;
	}

	private LuaValue take() {
		return stack.remove(stack.size() - 1);
	}

	private void push(LuaValue value) {
		stack.add(value);
	}

	public int getTop() {
		return stack.size() - base;
	}

	public void pop(int count) {
		stack.subList(stack.size() - count, stack.size()).clear();
	}

	public void pushValue(int index) {
		push(get(index));
	}

	public void pushString(String s) {
		push(LuaValue.valueOf(s));
	}

	public void pushInteger(int n) {
		push(LuaValue.valueOf(n));
	}

	public void pushBoolean(boolean b) {
		push(LuaValue.valueOf(b));
	}

	public void newTable(int arrayCount, int recordCount) {
		push(new LuaTable(arrayCount, recordCount));
	}

	public boolean isNil(int index) {
		return get(index).isnil();
	}

	public String toString(int index) {
		LuaValue value = get(index);
		return value.isstring() ? value.tojstring() : null;
	}

	public void checkType(int index, LuaType type) {
		if (get(index).type() != type.ordinal()) {
			throw new LuaError("bad argument #" + index + " (" + type + " expected)");
		}
	}

	public String checkString(int index) {
		return get(index).checkjstring();
	}

	public void getField(int index, String key) {
		push(get(index).get(key));
	}

	public void setField(int index, String key) {
		LuaValue table = get(index);
		table.set(key, take());
	}

	public void rawGet(int index, int key) {
		push(get(index).rawget(key));
	}

	/**
	 * Numbers here only grow, since unref frees none for reuse, and a nil value is stored like any
	 * other. JNLua's ref, like luaL_ref, reuses freed numbers and gives REFNIL for nil.
	 */
	public int ref(int index) {
		get(index).rawset(++lastRef, take());
		return lastRef;
	}

	public void unref(int index, int reference) {
		get(index).rawset(reference, LuaValue.NIL);
	}

	public void load(String chunk, String chunkName) {
		push(globals.load(chunk, chunkName));
	}

	public void call(int argCount, int returnCount) {
		int function = stack.size() - argCount - 1;
		List<LuaValue> frame = stack.subList(function, stack.size());
		LuaValue[] args = frame.subList(1, frame.size()).toArray(new LuaValue[0]);
		LuaValue callee = frame.get(0);
		frame.clear();
		Varargs results = callee.invoke(args);
		for (int i = 1; i <= returnCount; i++) {
			push(results.arg(i));
		}
	}

	public void register(String moduleName, NamedJavaFunction[] functions) {
		LuaTable module = new LuaTable();
		for (final NamedJavaFunction function : functions) {
			module.set(function.getName(), new VarArgFunction() {
				@Override
				public Varargs invoke(Varargs args) {
					int callerBase = base;
					base = stack.size();
					try {
						for (int i = 1; i <= args.narg(); i++) {
							push(args.arg(i));
						}
						int count = function.invoke(LuaState.this);
						return LuaValue.varargsOf(stack.subList(stack.size() - count, stack.size()).toArray(new LuaValue[0]));
					} finally {
						stack.subList(base, stack.size()).clear();
						base = callerBase;
					}
				}
			});
		}
		globals.set(moduleName, module);
		push(module);
	}
}
