#!/usr/bin/env python3
"""Writes the build's copy of MainRedfinApplication_HiltComponents.java, less what the build leaves out.

The first commit's component file names every module and injector of the whole app. While parts of the app are out
of the build (build-exclude.txt), the build's copy of the component leaves out each project class that is not in
target/build-src: its import, its line in a modules list and its entry in an implements list. As parts come in,
their entries come back by themselves. While the application itself is out of the build, so is the component.
Usage: trim-component.py SOURCE_FILE BUILD_SRC_DIR
"""
import os, re, sys

source, build_src = sys.argv[1], sys.argv[2]
text = open(source, encoding='utf-8').read()
pkg_dirs = {}


def declared(pkg, name):
    folder = os.path.join(build_src, *pkg.split('.'))
    if os.path.isfile(os.path.join(folder, name + '.java')) or os.path.isfile(os.path.join(folder, name + '.kt')):
        return True
    if folder not in pkg_dirs:
        names = set()
        if os.path.isdir(folder):
            for f in os.listdir(folder):
                if f.endswith('.kt'):
                    body = open(os.path.join(folder, f), encoding='utf-8', errors='replace').read()
                    names.update(re.findall(r'\b(?:class|interface|object)\s+(\w+)', body))
        pkg_dirs[folder] = names
    return name in pkg_dirs[folder]


missing = set()
for m in re.finditer(r'^import ((?:com\.garraro|redfin|torlavo)[\w.]*)\.(\w+);\n', text, re.M):
    pkg, name = m.group(1), m.group(2)
    # an import of a nested class names its outer class last but one
    if pkg.split('.')[-1][:1].isupper():
        outer = pkg.split('.')[-1]
        pkg = '.'.join(pkg.split('.')[:-1])
        if not declared(pkg, outer):
            missing.add(name)
    elif not declared(pkg, name):
        missing.add(name)

if missing:
    names = '|'.join(sorted(map(re.escape, missing), key=len, reverse=True))
    text = re.sub(r'^import [\w.]+\.(?:%s);\n' % names, '', text, flags=re.M)
    # a line of a modules list: "          FooModule.class," or "Foo_HiltModules.KeyModule.class"
    text = re.sub(r'^\s*(?:%s)(?:\.\w+)*\.class,?\n' % names, '', text, flags=re.M)
    # an entry of an implements list
    text = re.sub(r'\b(?:%s), ' % names, '', text)
    # a modules list may now end with a comma
    text = re.sub(r',(\s*\n\s*\})', r'\1', text)

target = os.path.join(build_src, 'com', 'garraro', 'android', 'MainRedfinApplication_HiltComponents.java')
if not os.path.isfile(os.path.join(build_src, 'com', 'garraro', 'android', 'Hilt_MainRedfinApplication.java')):
    # the application is out of the build, and so is its component
    if os.path.exists(target):
        os.remove(target)
    print('component: left out with the application')
    sys.exit(0)
with open(target, 'w', encoding='utf-8') as f:
    f.write(text)
print('component: %d project classes left out' % len(missing))
